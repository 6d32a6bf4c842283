/*
 * Carries an error code and its message as two strings, and its chained setters let both be filled
 * in one expression.
 */
package com.zalravan.voiceenginescore.api;

import lombok.Data;

// 返回错误码和错误信息
@Data
public class ErrorParams {
    private String error_id;
    private String error_msg;

    public String getError_id() {
        return error_id;
    }

    public String getError_msg() {
        return error_msg;
    }

    /**
     * Returns this rather than void, so Lombok keeps this setter instead of generating its own.
     */
    public ErrorParams setError_id(String error_id) {
        this.error_id = error_id;
        return this;
    }

    public ErrorParams setError_msg(String error_msg) {
        this.error_msg = error_msg;
        return this;
    }
}
