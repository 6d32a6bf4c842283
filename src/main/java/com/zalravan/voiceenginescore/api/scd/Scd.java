/*
 * Holds a scene label and its float score for one id, with chainable setters.
 */
package com.zalravan.voiceenginescore.api.scd;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class Scd {
    private String id;
    private String scence;
    private Float scence_score;
}
