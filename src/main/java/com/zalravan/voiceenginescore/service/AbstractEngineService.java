package com.zalravan.voiceenginescore.service;

import com.zalravan.thinkitcore.constant.EngineResultStatus;
import com.zalravan.thinkitcore.kafka.KafkaMessage;
import com.zalravan.thinkitcore.kafka.SpeakerTime;
import com.zalravan.thinkitcore.result.EngineErrorCode;
import com.zalravan.thinkitcore.result.ResultHead;
import com.zalravan.voiceenginescore.constant.FileType;
import com.zalravan.voiceenginescore.util.AudioCut;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

/**
 * Basic class of the whole system,other service must be inherit to this abstract class.
 */
public abstract class AbstractEngineService {
    private static final Logger log = LoggerFactory.getLogger(AbstractEngineService.class);
    //Local path to save audio files.
    @Value("${localPath:/data/}")
    private String localPath;


    /**
     * Connect with engine socket and send message, finally deal result and send to result topic.
     *
     * @param logTxt          Log id, relate with other parts of the same request.
     * @param taskMessageList Engine task list, from the same request.
     * @param separatevoice   if speaker log
     */
    public void connectSocket(String logTxt, List<KafkaMessage> taskMessageList, Boolean separatevoice) {
        // One head and one body are sent, then 10-byte result heads are read in a loop.
        // MIDDLE_RESULT bodies are forwarded as progress and the loop goes on. FINAL_RESULT, any
        // other code, a null head or a negative length ends it.
        log.info(logTxt + "the {} engine socket connect info：  ip = {}, port = {}", getLogName(), getSocketIp(), getSocketPort());
        Socket client = null;
        DataOutputStream dos = null;
        DataInputStream dis = null;
        AtomicBoolean shouldRun = new AtomicBoolean(true);
        try {
            client = new Socket(getSocketIp(), getSocketPort());
            // Reads block for at most ten minutes (600000 ms). A timeout is an IOException and
            // takes the catch path below.
            client.setSoTimeout(60 * 10 * 1000);
            dos = new DataOutputStream(client.getOutputStream());
            byte[] taskBodyBytes = convertTaskToBodyBytes(taskMessageList);
            // The head carries the body length, so the body must be encoded first.
            byte[] taskHeadBytes = convertTaskToHeadBytes(taskBodyBytes.length);
            dos.write(taskHeadBytes);
            dos.flush();
            dos.write(taskBodyBytes);
            dos.flush();

            while (shouldRun.get()) {
                // DataInputStream adds no buffering, so wrapping the same socket stream again on
                // each pass loses no bytes.
                dis = new DataInputStream(client.getInputStream());
                int len = 10;
                byte[] resultHeadBytes = new byte[len];
                // Blocks until all 10 bytes arrive, or throws EOFException if the engine closes
                // first.
                dis.readFully(resultHeadBytes, 0, len);
                ResultHead resultHead = convertResultHead(resultHeadBytes);
                if (resultHead == null) {
                    log.error(logTxt + "the {} engine result head is null!", getLogName());
                    dealAndSendErrorResult(logTxt, taskMessageList, EngineResultStatus.ERROR);
                    shouldRun.set(false);
                    continue;
                }
                // Without this check, readBody would throw IllegalArgumentException from a
                // negative buffer size, which the IOException handler does not catch.
                if (resultHead.getLength() < 0) {
                    log.error(logTxt + "the {} engine result head has invalid length : {}", getLogName(), resultHead.getLength());
                    dealAndSendErrorResult(logTxt, taskMessageList, EngineResultStatus.ERROR);
                    shouldRun.set(false);
                    continue;
                }
                EngineErrorCode errorCode = resultHead.getErrorCode();
                if (EngineErrorCode.FINAL_RESULT.equals(errorCode)) {
                    byte[] resultBodyBytes = readBody(dis, resultHead.getLength());
                    dealAndSendRightResult(logTxt, resultBodyBytes, taskMessageList, separatevoice);
                    shouldRun.set(false);
                } else if (EngineErrorCode.MIDDLE_RESULT.equals(errorCode)) {
                    byte[] resultBodyBytes = readBody(dis, resultHead.getLength());
                    dealAndSendRightResultDOING(logTxt, resultBodyBytes, taskMessageList);
                } else {
                    log.error(logTxt + "the {} engine result head : errorCode = {}，message = {}", getLogName(), errorCode.getErrorCode(), errorCode.getMessage());
                    dealAndSendErrorResult(logTxt, taskMessageList, EngineResultStatus.ERROR);
                    shouldRun.set(false);
                }
            }
        } catch (IOException e) {
            // Any IO failure (refused connect, read timeout, early EOF) holds this thread for one
            // minute before the error result is sent.
            log.error(logTxt + "the {} engine cannot connect to socket, wait for reconnecting...", getLogName());
            try {
                Thread.sleep(60 * 1000);
            } catch (InterruptedException ex) {
                log.info(logTxt, ex);
            }
            // This overload takes no status; failures inside the loop use the one that passes
            // EngineResultStatus.ERROR.
            dealAndSendErrorResult(logTxt, taskMessageList);
        } finally {
            // Split audio made by getAudioPath is deleted on every exit path. Clearing the path
            // stops a repeat call from deleting it again.
            taskMessageList.forEach(message -> {
                if (message.getSplitAudioLocalPath() != null && !message.getSplitAudioLocalPath().isEmpty()) {
                    log.info(logTxt + "splitAudioLocalPath = {}, del = {}", message.getSplitAudioLocalPath(), new File(message.getSplitAudioLocalPath()).delete());
                    message.setSplitAudioLocalPath("");
                }
            });
            try {
                if (null != dis) {
                    dis.close();
                }
                if (null != dos) {
                    dos.close();
                }
                if (null != client) {
                    client.close();
                }
            } catch (IOException e) {
                log.error(logTxt + "the {} engine failed to close IO.", getLogName());
            }
        }
    }

    /**
     * Reads exactly length bytes in chunks of at most 8192, so a large declared length is not
     * allocated up front. For example, 20000 bytes take at least three reads: 8192, 8192 and 3616.
     * A length of 0 returns an empty array. If the stream ends early, EOFException is thrown.
     */
    private static byte[] readBody(DataInputStream dis, int length) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, buffer.length));
        int remaining = length;
        while (remaining > 0) {
            int read = dis.read(buffer, 0, Math.min(buffer.length, remaining));
            if (read == -1) {
                throw new EOFException();
            }
            out.write(buffer, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }

    /**
     * @return Log name for connectSocket method.
     */
    protected abstract String getLogName();

    /**
     * @return Ip for remote socket connection.
     */
    protected abstract String getSocketIp();

    /**
     * @return Port for remote socket connection.
     */
    protected abstract int getSocketPort();

    /**
     * Download audio files to local disk,and which time has the speaker,will be cut the audio.
     *
     * @param message Detail message for cutting audio and downloading.
     * @return {@link String} Local path for cropped and downloaded audio.
     */
    public String getAudioPath(KafkaMessage message) {
        // With no speaker segments, nothing is downloaded and the remote URL is returned as is. A
        // failed download also falls back to the URL.
        if (null == message.getSpeakerTime() || message.getSpeakerTime().isEmpty()) {
            return message.getUrl();
        }
        String localFilePath;
        try {
            // A random UUID without hyphens names the full download, so concurrent calls do not
            // overwrite each other.
            localFilePath = download(message.getUrl(), UUID.randomUUID().toString().replaceAll("-", ""));
        } catch (IOException e) {
            return message.getUrl();
        }
        List<Map<String, Float>> segmentList = new ArrayList<>();
        for (SpeakerTime segment : message.getSpeakerTime()) {
            Map<String, Float> segmentMap = new HashMap<>();
            segmentMap.put("begin", segment.getBegin());
            segmentMap.put("end", segment.getEnd());
            segmentList.add(segmentMap);
        }

        // The cut file goes next to the download and is named after the voice id. This relies on
        // the "/" separators that download uses.
        String parentFilePath = localFilePath.substring(0, localFilePath.lastIndexOf("/"));
        String spkFilePath = parentFilePath + "/" + message.getVoiceId() + ".wav";

        AudioCut.cutAudio(localFilePath, spkFilePath, segmentList);
        // The full download is deleted once cut. The recorded split path is what connectSocket's
        // finally block deletes later.
        log.info("audioPath = {}, del = {}", localFilePath, new File(localFilePath).delete());
        message.setSplitAudioLocalPath(spkFilePath);
        return spkFilePath;
    }

    /**
     * @param fileUrl Url for remote downloading.
     * @param voiceId Name for new audio.
     * @return {@link String} Local path for downloaded audio.
     * @throws IOException If something wrong when downloading or creating.
     */
    public String download(String fileUrl, String voiceId) throws IOException {
        // With the default localPath "/data/" and id abc, this gives "/data//AUDIO///abc.wav";
        // File collapses the repeated slashes.
        String localFileDir = localPath + "/AUDIO/";

        File file = new File(localFileDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        String localFilePath = localFileDir + "/" + voiceId + ".wav";

        File spkFile = new File(localFileDir);
        if (!spkFile.exists()) {
            spkFile.createNewFile();
        }


        URL url = new URL(fileUrl);
        URLConnection conn = url.openConnection();
        try (InputStream inStream = conn.getInputStream();
             FileOutputStream fs = new FileOutputStream(localFilePath)) {
            // Copies the whole response body, overwriting any file already at the path.
            inStream.transferTo(fs);
        }

        return localFilePath;
    }

    /**
     * @param fileUrl Url for remote downloading.
     * @param docId   Name for new document.
     * @return {@link String} Local path for downloaded document.
     * @throws IOException If something wrong when downloading or creating.
     */
    public String downloadDoc(String fileUrl, String docId) throws IOException {
        // Documents go under localPath in a folder for the current date (yyyy/MM/dd), named docId
        // plus the URL's extension. For example, "report.pdf" with docId d1 is stored as d1.pdf. A
        // name without a dot gets no suffix.
        String localFileDir = localPath;

        File file = new File(localFileDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        int index = fileName.lastIndexOf(".");
        String suffix = index < 0 ? "" : fileName.substring(index);

        String localFilePath = localFileDir + "/" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd/"))
                + docId + suffix;

        File docFile = new File(localFilePath);
        if (!docFile.getParentFile().exists()) {
            docFile.getParentFile().mkdirs();
        }

        if (!docFile.exists()) {
            docFile.createNewFile();
        }


        URL url = new URL(fileUrl);
        URLConnection conn = url.openConnection();
        try (InputStream inStream = conn.getInputStream();
             FileOutputStream fs = new FileOutputStream(localFilePath)) {
            inStream.transferTo(fs);
        }

        return localFilePath;
    }

    /**
     * Convert engine task message list to socket task bodyBytes.
     *
     * @param taskMessageList Message list for converting.
     * @return {@link Byte} Bytes need to send with socket.
     */
    protected abstract byte[] convertTaskToBodyBytes(List<KafkaMessage> taskMessageList);

    /**
     * Verify file type through url.
     *
     * @param urlString Url for judging file type.
     * @return FileType {@link FileType} The file type that the url downloading.
     */
    public FileType fileType(String urlString) {
        // Only the Content-Type header decides the type: audio/x-wav gives AUDIO, and model/base64
        // or application/octet-stream gives INDEX. Any other type, a missing header or an IO
        // failure also gives AUDIO.
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(urlString);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.connect();
            Map<String, List<String>> httpHeaders = httpURLConnection.getHeaderFields();
            for (Map.Entry<String, List<String>> entry : httpHeaders.entrySet()) {
                // The status line is stored under a null key, and equalsIgnoreCase returns false
                // for it.
                if ("Content-Type".equalsIgnoreCase(entry.getKey())) {
                    log.info(entry.getKey() + " : " + entry.getValue());
                    // List.contains needs an exact header value, so a value with parameters such
                    // as a charset does not match.
                    if (entry.getValue().contains("audio/x-wav")) {
                        return FileType.AUDIO;
                    } else if (entry.getValue().contains("model/base64") || entry.getValue().contains("application/octet-stream")) {
                        return FileType.INDEX;
                    }
                }
            }
        } catch (IOException e) {
            return FileType.AUDIO;
        } finally {
            if (null != httpURLConnection) {
                httpURLConnection.disconnect();
            }
        }
        return FileType.AUDIO;
    }


    /**
     * @param bodyLength Body length for adding task head bytes
     * @return {@link Byte} Bytes to send with socket.
     */
    protected abstract byte[] convertTaskToHeadBytes(int bodyLength);

    /**
     * @param resultHeadBytes Head bytes for converting to object {@link ResultHead}
     * @return {@link ResultHead}
     */
    protected abstract ResultHead convertResultHead(byte[] resultHeadBytes);

    /**
     * Deal error result from engine and send error result to result topic.
     *
     * @param logTxt               Log id, relate with other parts of the same request.
     * @param taskMessageList      Engine task list, from the same request.
     * @param engineResultStatus   {@link EngineResultStatus}
     */
    protected abstract void dealAndSendErrorResult(String logTxt, List<KafkaMessage> taskMessageList, EngineResultStatus engineResultStatus);

    /**
     * Deal error result from engine and send error result to result topic.
     *
     * @param logTxt          Log id, relate with other parts of the same request.
     * @param taskMessageList Engine task list, from the same request.
     */
    protected abstract void dealAndSendErrorResult(String logTxt, List<KafkaMessage> taskMessageList);

    /**
     * Deal right result from engine and send right result to result topic.
     *
     * @param logTxt          Log id, relate with other parts of the same request.
     * @param resultBodyBytes Result bytes from engine socket.
     * @param taskMessageList Engine task list, from the same request.
     * @param separatevoice   if speaker log
     */
    protected abstract void dealAndSendRightResult(String logTxt, byte[] resultBodyBytes, List<KafkaMessage> taskMessageList, Boolean separatevoice);

    /**
     * Deal right result from engine and send right result to result topic.
     *
     * @param logTxt          Log id, relate with other parts of the same request.
     * @param resultBodyBytes Result bytes from engine socket.
     * @param taskMessageList Engine task list, from the same request.
     */
    protected abstract void dealAndSendRightResultDOING(String logTxt, byte[] resultBodyBytes, List<KafkaMessage> taskMessageList);
}
