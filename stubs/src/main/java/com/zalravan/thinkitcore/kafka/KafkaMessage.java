/*
 * Stand-in for the shared thinkitcore library of the same maker, which cannot be had here.
 * It holds only the members that voiceenginescore calls.
 */
package com.zalravan.thinkitcore.kafka;

import lombok.Data;

import java.util.List;

/**
 * One engine task, as it comes from Kafka in JSON.
 */
@Data
public class KafkaMessage {
    private String url;
    private String voiceId;
    private List<SpeakerTime> speakerTime;
    private String splitAudioLocalPath;
}
