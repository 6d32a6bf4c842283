/*
 * Describes one resulting model: its id, its model data as text, and its file entries.
 */
package com.zalravan.voiceenginescore.api.speakerCluster;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Accessors(chain = true)
@Data
public class SpeakerClusterResult {
    private String model_id;
    private String model_data;
    private List<SpeakerClusterResultInfo> files;
}
