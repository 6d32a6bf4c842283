/*
 * Adapts the inherited engine flow to a socket decode engine: each batch becomes lines of voiceId,
 * tab and audio path behind a 4-byte big-endian length, and each result head is read as a code and
 * a body length. The result callbacks only log. The final result and both error callbacks count
 * down a latch that starts at one, so awaitAnswer returns true after the first such answer and
 * later answers change nothing. Middle results never release it.
 */
package com.zalravan.example;

import com.zalravan.thinkitcore.constant.EngineResultStatus;
import com.zalravan.thinkitcore.kafka.KafkaMessage;
import com.zalravan.thinkitcore.result.EngineErrorCode;
import com.zalravan.thinkitcore.result.ResultHead;
import com.zalravan.voiceenginescore.service.AbstractEngineService;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * The decode engine's service: sends each batch of tasks to the engine, one line a task
 * ({@code voiceId<TAB>audio path}), and logs the results that come back.
 */
@Service
public class DecodeEngineService extends AbstractEngineService {
    private static final Logger log = LoggerFactory.getLogger(DecodeEngineService.class);
    private final CountDownLatch answered = new CountDownLatch(1);

    /**
     * Filled from engine.ip and engine.port; a port value that is not an integer fails the
     * creation of this bean.
     */
    @Value("${engine.ip}")
    private String engineIp;
    @Value("${engine.port}")
    private int enginePort;

    /**
     * @param seconds How long to wait.
     * @return Whether a final or error result came within that time.
     * @throws InterruptedException If interrupted while waiting.
     */
    public boolean awaitAnswer(long seconds) throws InterruptedException {
        return answered.await(seconds, TimeUnit.SECONDS);
    }

    @Override
    protected String getLogName() {
        return "decode";
    }

    @Override
    protected String getSocketIp() {
        return engineIp;
    }

    @Override
    protected int getSocketPort() {
        return enginePort;
    }

    @Override
    protected byte[] convertTaskToBodyBytes(List<KafkaMessage> taskMessageList) {
        StringBuilder body = new StringBuilder();
        for (KafkaMessage task : taskMessageList) {
            // Each line ends in a newline, the last one included. getAudioPath gives the task's
            // URL or, where speaker times are set, a local copy with those spans silenced. Two
            // tasks a and b give "a\t<path>\nb\t<path>\n".
            body.append(task.getVoiceId()).append('\t').append(getAudioPath(task)).append('\n');
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected byte[] convertTaskToHeadBytes(int bodyLength) {
        // ByteBuffer is big-endian, so a 20-byte body gives the head 00 00 00 14.
        return ByteBuffer.allocate(4).putInt(bodyLength).array();
    }

    @Override
    protected ResultHead convertResultHead(byte[] resultHeadBytes) {
        ByteBuffer head = ByteBuffer.wrap(resultHeadBytes);
        // Only the first eight bytes are read: the code, then the length. Anything after them is
        // ignored.
        int code = head.getInt();
        for (EngineErrorCode errorCode : EngineErrorCode.values()) {
            if (errorCode.getErrorCode() == code) {
                return new ResultHead().setErrorCode(errorCode).setLength(head.getInt());
            }
        }
        // A code that matches no EngineErrorCode gives null.
        return null;
    }

    @Override
    protected void dealAndSendErrorResult(String logTxt, List<KafkaMessage> taskMessageList, EngineResultStatus status) {
        log.error(logTxt + "error result {} for {} tasks", status, taskMessageList.size());
        answered.countDown();
    }

    @Override
    protected void dealAndSendErrorResult(String logTxt, List<KafkaMessage> taskMessageList) {
        log.error(logTxt + "no engine for {} tasks", taskMessageList.size());
        answered.countDown();
    }

    @Override
    protected void dealAndSendRightResult(String logTxt, byte[] resultBodyBytes, List<KafkaMessage> taskMessageList, Boolean separatevoice) {
        log.info(logTxt + "final result:\n{}", new String(resultBodyBytes, StandardCharsets.UTF_8));
        answered.countDown();
    }

    @Override
    protected void dealAndSendRightResultDOING(String logTxt, byte[] resultBodyBytes, List<KafkaMessage> taskMessageList) {
        // Does not count down the latch, so a middle result alone leaves awaitAnswer waiting.
        log.info(logTxt + "middle result: {}", new String(resultBodyBytes, StandardCharsets.UTF_8));
    }
}
