/*
 * Stand-in for the shared thinkitcore library of the same maker, which cannot be had here.
 * It holds only the members that voiceenginescore calls.
 */
package com.zalravan.thinkitcore.result;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Head of one engine result: body length and code.
 */
@Data
@Accessors(chain = true)
public class ResultHead {
    private int length;
    private EngineErrorCode errorCode;
}
