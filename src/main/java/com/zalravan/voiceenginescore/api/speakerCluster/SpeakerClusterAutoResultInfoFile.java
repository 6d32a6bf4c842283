package com.zalravan.voiceenginescore.api.speakerCluster;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * One voice file of a model in an automatic speaker cluster result.
 */
@Data
@Accessors(chain = true)
public class SpeakerClusterAutoResultInfoFile {
}
