/*
 * Starts the init package with an embedded broker and a RecordingEngineService on a loopback
 * socket. It then publishes one two-task batch to decode0 and checks that the engine receives both
 * URLs and that the service records the final answer. It also checks the keyword topic names built
 * from keyword.language=mand.
 */
package com.zalravan.voiceenginescore.init;

import com.zalravan.voiceenginescore.service.EngineConsumerThread;
import com.zalravan.voiceenginescore.service.RecordingEngineService;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.DependsOn;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.test.context.EmbeddedKafka;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * earliest lets the listener read a message that was sent before its consumer got its partitions.
 */
@SpringBootTest(properties = {
        "keyword.language=mand",
        "spring.kafka.bootstrap-servers=${spring.embedded.kafka.brokers}",
        "spring.kafka.consumer.group-id=intake-test",
        "spring.kafka.consumer.auto-offset-reset=earliest"})
@EmbeddedKafka(topics = {"decode0", "decode1", "decode2"})
class KafkaIntakeTest {
    static ServerSocket engine;

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @ComponentScan("com.zalravan.voiceenginescore.init")
    static class Intake {
        @Bean
        RecordingEngineService engineService() throws Exception {
            // Port 0 takes a free port. The socket is kept static so the test can answer on it and
            // @AfterAll can close it.
            engine = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
            return new RecordingEngineService(engine.getLocalPort());
        }

        @Bean
        @DependsOn("topicNameInit")
        Listener listener(RecordingEngineService service) {
            return new Listener(service);
        }
    }

    record Listener(RecordingEngineService service) {
        @KafkaListener(topics = "#{'${decodeTopicName}'.split(',')}", containerFactory = "batchFactory")
        void onBatch(List<ConsumerRecord<String, String>> records) {
            // The socket exchange runs on its own thread, so the listener thread returns at once.
            new Thread(new EngineConsumerThread(records, service, "intake ")).start();
        }
    }

    @Autowired
    RecordingEngineService service;
    @Autowired
    KafkaTemplate<String, String> kafka;

    @AfterAll
    static void closeEngine() throws Exception {
        engine.close();
    }

    @Test
    void taskBatchFromDecodeTopicReachesTheEngineAndItsFinalResultTheService() throws Exception {
        assertEquals("kws_mand0,kws_mand1,kws_mand2", System.getProperty("keywordTopicName"));
        // Started before the send so the server is accepting when the service connects; code 0
        // answers with a final result.
        var received = RecordingEngineService.answerOnce(engine, 0, "two tasks decoded");

        kafka.send("decode0", "[{\"url\":\"file:/a.wav\",\"voiceId\":\"a\"},{\"url\":\"file:/b.wav\",\"voiceId\":\"b\"}]");

        assertEquals("file:/a.wav\nfile:/b.wav", received.get(60, TimeUnit.SECONDS));
        // The final result can be recorded after the engine side has finished, so this polls for
        // up to ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (service.finalResults.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(List.of("two tasks decoded"), service.finalResults);
    }
}
