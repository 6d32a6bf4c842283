package com.zalravan.example;

import com.zalravan.voiceenginescore.service.EngineConsumerThread;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.apache.kafka.clients.admin.NewTopic;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.DependsOn;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.kafka.config.TopicBuilder;
import org.springframework.kafka.core.KafkaAdmin;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.test.EmbeddedKafkaKraftBroker;

/**
 * Starts a local Kafka broker and the decode engine service, publishes the task file named on the
 * command line to the first decode topic, and waits for the engine's answer.
 */
@SpringBootApplication(scanBasePackages = {"com.zalravan.example", "com.zalravan.voiceenginescore"})
@DependsOn("topicNameInit")
public class ExampleApplication {
    private static final Logger log = LoggerFactory.getLogger(ExampleApplication.class);
    private final DecodeEngineService service;

    public ExampleApplication(DecodeEngineService service) {
        this.service = service;
    }

    public static void main(String[] args) throws Exception {
        // One broker, one partition per topic.
        EmbeddedKafkaKraftBroker broker = new EmbeddedKafkaKraftBroker(1, 1);
        // The broker is not a Spring bean here, so it has to be started by hand.
        broker.afterPropertiesSet();
        // This must be set before the context starts, so Kafka auto-configuration connects to this
        // broker.
        System.setProperty("spring.kafka.bootstrap-servers", broker.getBrokersAsString());
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            // Read only after run, because topicNameInit sets the comma-separated decodeTopicName
            // property during startup. Only the first topic is used.
            String topic = System.getProperty("decodeTopicName").split(",")[0];
            // get() waits for the broker's ack, so a failed send throws here rather than timing
            // out below. The task file path must be the first argument.
            context.getBean(KafkaTemplate.class).send(topic, Files.readString(Path.of(args[0]))).get();
            log.info("published {} to {} on {}", args[0], topic, broker.getBrokersAsString());
            // A timeout is only logged. The context still closes.
            if (!context.getBean(DecodeEngineService.class).awaitAnswer(120)) {
                log.error("no answer from the engine");
            }
        } finally {
            // Runs after try-with-resources has closed the context, so the listeners stop before
            // the broker goes.
            broker.destroy();
        }
    }

    /**
     * @return The decode topics that TopicNameInit named, made on the broker at start.
     */
    @Bean
    public KafkaAdmin.NewTopics decodeTopics() {
        // Each topic gets the broker's default partitions and replicas.
        return new KafkaAdmin.NewTopics(Arrays.stream(System.getProperty("decodeTopicName").split(","))
                .map(name -> TopicBuilder.name(name).build()).toArray(NewTopic[]::new));
    }

    /**
     * Hands each batch of task messages to an EngineConsumerThread.
     *
     * @param records One batch from the decode topics.
     */
    @KafkaListener(topics = "#{'${decodeTopicName}'.split(',')}", containerFactory = "batchFactory")
    public void onBatch(List<ConsumerRecord<String, String>> records) {
        // Each batch runs on its own thread so the listener returns at once. Batches can therefore
        // overlap.
        new Thread(new EngineConsumerThread(records, service, "decode ")).start();
    }
}
