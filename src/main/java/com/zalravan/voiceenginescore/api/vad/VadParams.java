package com.zalravan.voiceenginescore.api.vad;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * One segment of a VAD result.
 */
@Data
@Accessors(chain = true)
public class VadParams {
}
