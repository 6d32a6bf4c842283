/*
 * Adds a lid value to DataParams. The generated toString includes the parent's fields, but the
 * generated equals and hashCode compare lid only.
 */
package com.zalravan.voiceenginescore.bean;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @ClassName SttDataParams
 * @Description 处理数据特殊参数
 */
@ToString(callSuper = true)
@EqualsAndHashCode
public class SttDataParams extends DataParams {

    /**
     * 开关
     */
    private String lid;

    @Override
    public String getLid() {
        return this.lid;
    }

    /**
     * Narrows the return type so chained calls keep the subtype.
     */
    @Override
    public SttDataParams setLid(String lid) {
        this.lid = lid;
        return this;
    }

    public SttDataParams() {
    }

    public SttDataParams(String lid) {
        this.lid = lid;
    }

}
