package com.zalravan.voiceenginescore.api.speakerCluster;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * One file's entry in a speaker cluster result.
 */
@Data
@Accessors(chain = true)
public class SpeakerClusterResultInfo {
}
