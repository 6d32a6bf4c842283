/*
 * One search hit with a model id, a rank, a float score and an untyped label, using chained Lombok
 * accessors.
 */
package com.zalravan.voiceenginescore.api.speakerCluster;

import lombok.Data;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Data
public class SpeakerClusterSearchResultInfo {
    private String model_id;
    private Integer rank;
    private Float score;
    private Object model_label;
}
