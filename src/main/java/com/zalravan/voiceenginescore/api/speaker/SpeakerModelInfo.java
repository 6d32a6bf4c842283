package com.zalravan.voiceenginescore.api.speaker;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * 声纹模型信息
 */
@Data
@Accessors(chain = true)
public class SpeakerModelInfo {
    /**
     * 模型所需音频文件id
     */
    private List<String> files;
    /**
     * 说话人标签
     */
    private Object model_labels;
    /**
     * 返回生成的模型id
     */
    private String model_id;
}
