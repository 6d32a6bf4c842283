package com.zalravan.voiceenginescore.api.inlidkws;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 辖区民政关键词模型的一个文件
 */
@Data
@Accessors(chain = true)
public class InlidkwsModelFileInfo {
}
