/*
 * Chainable Lombok data holder for an id plus lang and gen values, each with a Float score.
 */
package com.zalravan.voiceenginescore.api.lgid;

import lombok.Data;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Data
public class Lgid {
    private String id;
    private String lang;
    private Float lang_score;
    private String gen;
    private Float gen_score;
}
