/*
 * Stand-in for the shared thinkitcore library of the same maker, which cannot be had here.
 * It holds only the members that voiceenginescore calls.
 */
package com.zalravan.thinkitcore.kafka;

import lombok.Data;

/**
 * A span of audio, begin and end in seconds.
 */
@Data
public class SpeakerTime {
    private Float begin;
    private Float end;
}
