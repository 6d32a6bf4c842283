package com.zalravan.voiceenginescore.api.inlidkws;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 辖区民政关键词上传模型返回结果实体类
 *
 */
@Accessors(chain = true)
@Data
public class InlidkwsModelResult {
    //模型id，string，服务端内的该模型所对应的唯一id，后续所有接口需要使用到此id来指定想要使用的模型
    private String model_id;
    //模型目录，Base64格式内容，服务端内的这个模型所对应的模型yml文件目录位置
    private String model_data;
}
