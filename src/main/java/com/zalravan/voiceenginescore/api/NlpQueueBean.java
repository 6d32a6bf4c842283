/*
 * Pairs an SttParams value with a ResultParams value in one object, and its setters return this so
 * both can be attached by chaining.
 */
package com.zalravan.voiceenginescore.api;

import lombok.Data;

// 中间结果
@Data
public class NlpQueueBean {
    /**
     * Both fields start null, and nothing here requires one to be set before the other.
     */
    private SttParams interParams;
    private ResultParams resultParams;

    public SttParams getInterParams() {
        return interParams;
    }

    public ResultParams getResultParams() {
        return resultParams;
    }

    public NlpQueueBean setInterParams(SttParams interParams) {
        this.interParams = interParams;
        return this;
    }

    public NlpQueueBean setResultParams(ResultParams resultParams) {
        this.resultParams = resultParams;
        return this;
    }
}
