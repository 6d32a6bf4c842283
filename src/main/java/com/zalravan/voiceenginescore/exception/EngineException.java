/*
 * Unchecked exception whose message is an EngineExceptionMessage text, with optional extra detail
 * in square brackets.
 */
package com.zalravan.voiceenginescore.exception;

public class EngineException extends RuntimeException {

    public EngineException(EngineExceptionMessage errorEnum) {
        super(errorEnum.toString());
    }

    public EngineException(EngineExceptionMessage errorEnum, String extraMessage) {
        super(errorEnum.addExtraMessage(extraMessage));
    }
}
