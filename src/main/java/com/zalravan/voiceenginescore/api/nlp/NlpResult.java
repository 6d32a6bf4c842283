package com.zalravan.voiceenginescore.api.nlp;

import com.zalravan.thinkitcore.constant.EngineName;
import com.zalravan.thinkitcore.rpc.RpcResponse;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * nlp引擎返回值结果
 */
@Data
@Accessors(chain = true)
public class NlpResult {
    /**
     * 引额返回 id
     */
    private List<String> ids;
    /**
     * 引擎名
     */
    private EngineName engineName;
    /**
     * 引擎响应
     */
    private RpcResponse rpcResponse;
}
