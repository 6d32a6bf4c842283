/*
 * Links one model id to its list of voice file entries, using chained Lombok accessors.
 */
package com.zalravan.voiceenginescore.api.speakerCluster;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Accessors(chain = true)
@Data
public class SpeakerClusterAutoResultInfo {
    private String model_id;
    private List<SpeakerClusterAutoResultInfoFile> voicefile;
}
