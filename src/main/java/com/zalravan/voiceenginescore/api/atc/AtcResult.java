/*
 * Holds a class_id string and a list of class_data strings as one result object, with setters that
 * return this for chaining.
 */
package com.zalravan.voiceenginescore.api.atc;

import lombok.Data;

import java.util.List;

// 意图识别返回结果
@Data
public class AtcResult {
    private String class_id;
    private List<String> class_data;

    public String getClass_id() {
        return class_id;
    }

    public List<String> getClass_data() {
        return class_data;
    }

    public AtcResult setClass_id(String class_id) {
        this.class_id = class_id;
        return this;
    }

    /**
     * The list is kept by reference, and a null is accepted and then returned unchanged by
     * getClass_data.
     */
    public AtcResult setClass_data(List<String> class_data) {
        this.class_data = class_data;
        return this;
    }
}
