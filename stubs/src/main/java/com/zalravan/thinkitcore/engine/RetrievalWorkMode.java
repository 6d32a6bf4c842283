/*
 * Stand-in for the shared thinkitcore library of the same maker, which cannot be had here.
 * It holds only the members that voiceenginescore calls.
 */
package com.zalravan.thinkitcore.engine;

/**
 * Speaker retrieval modes: one against one, one against many.
 */
public enum RetrievalWorkMode {
    ONE_TO_ONE,
    ONE_TO_N
}
