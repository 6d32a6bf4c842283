package com.zalravan.voiceenginescore.api.speaker;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 查询声纹模型结果
 */
@Data
@Accessors(chain = true)
public class SpeakerModelResult {
    /**
     * 模型id
     */
    private String model_id;
    /**
     * 模型数据
     */
    private String model_data;
}
