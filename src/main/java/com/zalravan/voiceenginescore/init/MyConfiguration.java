/*
 * Defines a Kafka listener container factory that delivers records to listeners in batches.
 */
package com.zalravan.voiceenginescore.init;

import java.util.Map;

import org.springframework.boot.autoconfigure.kafka.KafkaProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.kafka.config.ConcurrentKafkaListenerContainerFactory;
import org.springframework.kafka.config.KafkaListenerContainerFactory;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;

@Configuration
public class MyConfiguration {

    @Bean
    public KafkaListenerContainerFactory<?> batchFactory(KafkaProperties properties) {
        Map<String, Object> consumerProperties = properties.buildConsumerProperties();
        ConcurrentKafkaListenerContainerFactory<Integer, String> factory = new ConcurrentKafkaListenerContainerFactory<>();
        // The consumer factory is built from Spring Boot's KafkaProperties, so connection and
        // group settings come from application configuration.
        factory.setConsumerFactory(new DefaultKafkaConsumerFactory<>(consumerProperties));
        // Batch mode hands listeners a list of records per poll rather than one record at a time.
        factory.setBatchListener(true);
        return factory;
    }

}
