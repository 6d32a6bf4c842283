package com.zalravan.voiceenginescore.api.separate;

import com.zalravan.voiceenginescore.api.SttParams;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 声音分离接口参数
 */
@Data
@ToString(callSuper = true)
@Accessors(chain = true)
public class SeparateVoice extends SttParams {
    /**
     * 是否分离声音
     */
    private Boolean separatevoice;
}
