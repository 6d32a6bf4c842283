/*
 * Holds a spoof label and its float score for one id, with chainable setters.
 */
package com.zalravan.voiceenginescore.api.sni;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class Sni {
    private String id;
    private String spoof;
    private Float spoof_score;
}
