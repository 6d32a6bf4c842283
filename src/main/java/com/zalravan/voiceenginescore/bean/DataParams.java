package com.zalravan.voiceenginescore.bean;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Data parameters of a request; subclasses add what their engine needs.
 */
@Data
@Accessors(chain = true)
public class DataParams {
    /**
     * 语种开关
     */
    private String lid;
}
