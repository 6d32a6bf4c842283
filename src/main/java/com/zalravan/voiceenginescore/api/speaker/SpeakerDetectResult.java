/*
 * Pairs a source and a target file id with their comparison score; setters return this for
 * chaining.
 */
package com.zalravan.voiceenginescore.api.speaker;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 声纹比对结果
 */
@Data
@Accessors(chain = true)
public class SpeakerDetectResult {
    private String source_file_id;
    private String target_file_id;
    private Float score;
}
