package com.zalravan.voiceenginescore.api.inlidkws;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * 辖区民政关键词上传模型信息实体类
 *
 */
@Accessors(chain = true)
@Data
public class InlidkwsModelInfo {
    //模型下所有的二进制文件内容, 列表，内涵多个文件
    private List<InlidkwsModelFileInfo> files;
    //模型id，string，服务端内的该模型所对应的唯一id，后续所有接口需要使用到此id来指定想要使用的模型
    private String model_id;
}
