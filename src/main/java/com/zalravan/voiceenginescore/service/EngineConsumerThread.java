/*
 * Handles one batch of consumed Kafka records, one record at a time, on whatever thread runs it.
 * Each record value is parsed as a JSON array of KafkaMessage, and that list is passed to
 * AbstractEngineService.connectSocket along with the shared log id.
 */
package com.zalravan.voiceenginescore.service;

import com.alibaba.fastjson.JSONArray;
import com.zalravan.thinkitcore.kafka.KafkaMessage;

import java.util.List;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Consuming engine task messages and call {@link AbstractEngineService} send task message to it.
 */
public class EngineConsumerThread implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(EngineConsumerThread.class);
    /**
     * The batch, the engine service that will handle each task list, and the log id used for every
     * record in the batch.
     */
    private List<ConsumerRecord<String, String>> recordList;
    private AbstractEngineService service;
    private String logTxt;

    public EngineConsumerThread(List<ConsumerRecord<String, String>> recordList, AbstractEngineService service, String logTxt) {
        this.recordList = recordList;
        this.service = service;
        this.logTxt = logTxt;
    }

    @Override
    public void run() {
        for (ConsumerRecord<String, String> record : recordList) {
            // The try is inside the loop, so a record that fails to parse or process is logged and
            // the rest of the batch still runs.
            try {
                log.info("the result consumer consume message：  partition = {}, offset = {}, key = {}, value = {}",
                        record.partition(), record.offset(), record.key(), record.value());
                String message = record.value();
                // A value that is not a JSON array of these messages throws here, and the catch
                // logs it.
                List<KafkaMessage> taskMessages = JSONArray.parseArray(message, KafkaMessage.class);
                // Blocks until the engine exchange ends, so records are handled strictly in order;
                // separatevoice is passed as null.
                service.connectSocket(logTxt, taskMessages, null);
            } catch (Exception e) {
                log.error("message consuming occur unexpected exception,the error stack info :", e);
            }
        }
    }
}
