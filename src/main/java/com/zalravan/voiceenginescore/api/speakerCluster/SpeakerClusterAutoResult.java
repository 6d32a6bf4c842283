/*
 * Pairs a target id with per-model info entries; chained Lombok setters let it be built in one
 * expression.
 */
package com.zalravan.voiceenginescore.api.speakerCluster;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Accessors(chain = true)
@Data
public class SpeakerClusterAutoResult {
    private String target_id;
    private List<SpeakerClusterAutoResultInfo> modelsinfo;
}
