/*
 * Holds one Vad record with a nested list of VadParams; Lombok setters return the object, so they
 * chain.
 */
package com.zalravan.voiceenginescore.api.vad;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class Vad {
    private String id;
    private Integer eff;
    private Float snr;
    private Float packloss;
    private Float score;
    private List<VadParams> vad;

}
