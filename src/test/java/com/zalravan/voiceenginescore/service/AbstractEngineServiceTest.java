/*
 * Drives the inherited engine flow through RecordingEngineService against loopback sockets and a
 * local HTTP server. It checks how result codes are routed (1 middle, 0 final, 2 engine error) and
 * what a refused connection gives. It also checks how getAudioPath silences speaker times, where
 * downloadDoc saves a file and what fileType says for each content type. Every service gets the
 * JUnit temp dir as localPath, so the files it writes are removed with that dir.
 */
package com.zalravan.voiceenginescore.service;

import com.sun.net.httpserver.HttpServer;
import com.zalravan.thinkitcore.constant.EngineResultStatus;
import com.zalravan.thinkitcore.kafka.KafkaMessage;
import com.zalravan.thinkitcore.kafka.SpeakerTime;
import com.zalravan.voiceenginescore.constant.FileType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.test.util.ReflectionTestUtils;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AbstractEngineServiceTest {
    @TempDir
    Path dir;

    private RecordingEngineService service(int port) {
        RecordingEngineService service = new RecordingEngineService(port);
        ReflectionTestUtils.setField(service, "localPath", dir.toString());
        return service;
    }

    private static ServerSocket loopbackServer() throws Exception {
        return new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    }

    private static KafkaMessage task(String url) {
        KafkaMessage message = new KafkaMessage();
        message.setUrl(url);
        message.setVoiceId("v1");
        return message;
    }

    @Test
    void middleThenFinalResultReachTheServiceAndCutAudioIsRemoved() throws Exception {
        // The cut audio here is an empty file. After the final result the service deletes it and
        // sets the path to an empty string.
        File cut = Files.createFile(dir.resolve("cut.wav")).toFile();
        KafkaMessage message = task("file:/a.wav");
        message.setSplitAudioLocalPath(cut.getPath());
        try (ServerSocket server = loopbackServer()) {
            RecordingEngineService service = service(server.getLocalPort());
            // Answers with a middle result, code 1, then a final one, code 0.
            var received = RecordingEngineService.answerOnce(server, 1, "half way", 0, "all done");
            service.connectSocket("test ", List.of(message, task("file:/b.wav")), null);

            assertEquals("file:/a.wav\nfile:/b.wav", received.get(10, TimeUnit.SECONDS));
            assertEquals(List.of("half way"), service.middleResults);
            assertEquals(List.of("all done"), service.finalResults);
            assertTrue(service.errorResults.isEmpty());
            assertFalse(cut.exists());
            assertEquals("", message.getSplitAudioLocalPath());
        }
    }

    @Test
    void engineErrorHeadGivesErrorResult() throws Exception {
        try (ServerSocket server = loopbackServer()) {
            RecordingEngineService service = service(server.getLocalPort());
            // Code 2 with an empty body.
            RecordingEngineService.answerOnce(server, 2, "");
            service.connectSocket("test ", List.of(task("file:/a.wav")), null);

            assertEquals(List.of(EngineResultStatus.ERROR), service.errorResults);
            assertTrue(service.finalResults.isEmpty());
        }
    }

    @Test
    void failedConnectionGivesErrorResultAfterTheWait() throws Exception {
        // The port of a server that is already closed, so the connection is refused.
        int closedPort;
        try (ServerSocket server = loopbackServer()) {
            closedPort = server.getLocalPort();
        }
        RecordingEngineService service = service(closedPort);
        // connectSocket waits after a failed connection, so it runs on its own thread where it can
        // be interrupted.
        Thread caller = new Thread(() -> service.connectSocket("test ", List.of(task("file:/a.wav")), null));
        caller.start();
        // Polls until the caller is in its timed wait or has ended.
        while (caller.getState() != Thread.State.TIMED_WAITING && caller.isAlive()) {
            Thread.sleep(10);
        }
        // The error is reported only after the wait, not at the refused connection.
        assertTrue(service.errorResults.isEmpty());
        // cut the 60-second wait short
        caller.interrupt();
        caller.join(10_000);
        // The overload without a status records "no engine".
        assertEquals(List.of("no engine"), service.errorResults);
    }

    @Test
    void getAudioPathSilencesTheSpeakerTimes() throws Exception {
        // The audio is 16-bit mono at 16 kHz, so 32000 bytes are 16000 frames, one second. The
        // 0x11 filler makes the zeroed spans show.
        byte[] pcm = new byte[32000];
        Arrays.fill(pcm, (byte) 0x11);
        File wav = dir.resolve("in.wav").toFile();
        AudioFormat format = new AudioFormat(16000, 16, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), format, 16000), AudioFileFormat.Type.WAVE, wav);
        KafkaMessage message = task(wav.toURI().toString());
        // Silence 0.1 to 0.2 s and 0.5 to 0.6 s.
        message.setSpeakerTime(List.of(time(0.1f, 0.2f), time(0.5f, 0.6f)));

        String path = service(0).getAudioPath(message);

        assertEquals(path, message.getSplitAudioLocalPath());
        // Same length as the input: samples are zeroed, not removed.
        assertEquals(wav.length(), new File(path).length());
        byte[] out = AudioSystem.getAudioInputStream(new File(path)).readAllBytes();
        byte[] expected = pcm.clone();
        // 0.1 s × 16000 frames × 2 bytes = 3200, and 0.2 s gives 6400; likewise 0.5 and 0.6 s give
        // 16000 and 19200.
        Arrays.fill(expected, 3200, 6400, (byte) 0);
        Arrays.fill(expected, 16000, 19200, (byte) 0);
        assertArrayEquals(expected, out);
        // The silenced copy is the only file written under localPath/AUDIO.
        assertEquals(1, new File(dir.toFile(), "AUDIO").list().length);

        KafkaMessage whole = task(wav.toURI().toString());
        // With no speaker times the URL comes back unchanged.
        assertEquals(whole.getUrl(), service(0).getAudioPath(whole));
    }

    private static SpeakerTime time(float begin, float end) {
        SpeakerTime time = new SpeakerTime();
        time.setBegin(begin);
        time.setEnd(end);
        return time;
    }

    @Test
    void downloadDocAndFileTypeOverHttp() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        serve(http, "/report.txt", "text/plain", "the document");
        serve(http, "/voice.wav", "audio/x-wav", "RIFF");
        serve(http, "/model.idx", "application/octet-stream", "index");
        http.start();
        try {
            String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort();
            RecordingEngineService service = service(0);

            String path = service.downloadDoc(base + "/report.txt", "doc7");

            // The file lands under localPath, in a yyyy/MM/dd folder for the current day, named by
            // the given id with .txt. The path is normalized before comparing.
            Path expected = dir.resolve(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))).resolve("doc7.txt");
            assertEquals(expected, Path.of(path).normalize());
            assertEquals("the document", Files.readString(expected));
            // The .wav served as audio/x-wav is AUDIO, and the .idx served as
            // application/octet-stream is INDEX.
            assertEquals(FileType.AUDIO, service.fileType(base + "/voice.wav"));
            assertEquals(FileType.INDEX, service.fileType(base + "/model.idx"));
        } finally {
            http.stop(0);
        }
    }

    private static void serve(HttpServer http, String path, String contentType, String body) {
        http.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", contentType);
            // The declared length equals the body, so the client reads exactly those bytes.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }
}
