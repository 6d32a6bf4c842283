package com.zalravan.voiceenginescore.service;

import com.zalravan.thinkitcore.constant.EngineResultStatus;
import com.zalravan.thinkitcore.kafka.KafkaMessage;
import com.zalravan.thinkitcore.result.EngineErrorCode;
import com.zalravan.thinkitcore.result.ResultHead;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * The caller's part in the tests: an engine service that records what reaches it. A task is a
 * 4-byte length and the tasks' URLs, one a line; a result head is a 4-byte code, a 4-byte length
 * and 2 spare bytes.
 */
public class RecordingEngineService extends AbstractEngineService {
    private final int port;
    /**
     * Copy-on-write because results are added on the service's thread and read from the test
     * thread.
     */
    public final List<String> middleResults = new CopyOnWriteArrayList<>();
    public final List<String> finalResults = new CopyOnWriteArrayList<>();
    public final List<Object> errorResults = new CopyOnWriteArrayList<>();

    public RecordingEngineService(int port) {
        this.port = port;
    }

    /**
     * Plays the engine once on the given server: reads one task and answers with the given
     * results, each a code and a UTF-8 body.
     *
     * @return the task body that the engine received
     */
    public static CompletableFuture<String> answerOnce(ServerSocket server, Object... codesAndBodies) {
        // Runs on the common pool, so it can be called before the service connects. accept then
        // waits for it.
        return CompletableFuture.supplyAsync(() -> {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                // 4-byte big-endian length, as convertTaskToHeadBytes writes it.
                byte[] task = new byte[in.readInt()];
                in.readFully(task);
                OutputStream out = socket.getOutputStream();
                // Arguments come in pairs: an Integer code, then a String body. An odd count or
                // wrong types fail the future.
                for (int i = 0; i < codesAndBodies.length; i += 2) {
                    byte[] body = ((String) codesAndBodies[i + 1]).getBytes(StandardCharsets.UTF_8);
                    // the head arrives in two pieces, as it may from a real engine
                    out.write(ByteBuffer.allocate(4).putInt((Integer) codesAndBodies[i]).array());
                    out.flush();
                    Thread.sleep(50);
                    // The rest of the 10-byte head is a 4-byte body length and 2 zero bytes, then
                    // the body. For example, "all done" makes 4 + 2 + 8 = 14 bytes.
                    out.write(ByteBuffer.allocate(6 + body.length).putInt(body.length).putShort((short) 0).put(body).array());
                }
                // Blocks until the service closes its side, so the socket is not closed under it
                // and the future completes only after all results are read.
                in.read();
                return new String(task, StandardCharsets.UTF_8);
            } catch (Exception e) {
                // Any failure completes the future exceptionally, so get throws
                // ExecutionException.
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    protected String getLogName() {
        return "test";
    }

    @Override
    protected String getSocketIp() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    @Override
    protected int getSocketPort() {
        return port;
    }

    @Override
    protected byte[] convertTaskToBodyBytes(List<KafkaMessage> taskMessageList) {
        // Unlike the decode service's body, there are no voiceIds and no newline after the last
        // URL.
        return taskMessageList.stream().map(KafkaMessage::getUrl).collect(Collectors.joining("\n"))
                .getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected byte[] convertTaskToHeadBytes(int bodyLength) {
        return ByteBuffer.allocate(4).putInt(bodyLength).array();
    }

    @Override
    protected ResultHead convertResultHead(byte[] resultHeadBytes) {
        ByteBuffer head = ByteBuffer.wrap(resultHeadBytes);
        int code = head.getInt();
        for (EngineErrorCode errorCode : EngineErrorCode.values()) {
            if (errorCode.getErrorCode() == code) {
                return new ResultHead().setErrorCode(errorCode).setLength(head.getInt());
            }
        }
        return null;
    }

    @Override
    protected void dealAndSendErrorResult(String logTxt, List<KafkaMessage> taskMessageList, EngineResultStatus status) {
        errorResults.add(status);
    }

    @Override
    protected void dealAndSendErrorResult(String logTxt, List<KafkaMessage> taskMessageList) {
        // The overload without a status records this marker, so tests can tell it from an
        // EngineResultStatus.
        errorResults.add("no engine");
    }

    @Override
    protected void dealAndSendRightResult(String logTxt, byte[] resultBodyBytes, List<KafkaMessage> taskMessageList, Boolean separatevoice) {
        finalResults.add(new String(resultBodyBytes, StandardCharsets.UTF_8));
    }

    @Override
    protected void dealAndSendRightResultDOING(String logTxt, byte[] resultBodyBytes, List<KafkaMessage> taskMessageList) {
        middleResults.add(new String(resultBodyBytes, StandardCharsets.UTF_8));
    }
}
