/*
 * Stand-in for the shared thinkitcore library of the same maker, which cannot be had here.
 * It holds only the members that voiceenginescore calls.
 */
package com.zalravan.thinkitcore.result;

/**
 * Codes that an engine gives in the head of each result.
 */
public enum EngineErrorCode {
    FINAL_RESULT(0, "final result"),
    MIDDLE_RESULT(1, "middle result"),
    ENGINE_ERROR(2, "engine error");

    private final int errorCode;
    private final String message;

    EngineErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.message;
    }
}
