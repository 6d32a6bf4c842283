/*
 * Reads a whole audio file into memory, overwrites with zero bytes the spans named by a list of
 * time segments, and writes the result to a new WAVE file. Each segment map gives "begin" and
 * "end" times in seconds, which the frame rate and frame size turn into byte offsets.
 */
package com.zalravan.voiceenginescore.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AudioCut {
    private static final Logger log = LoggerFactory.getLogger(AudioCut.class);

    public static void cutAudio(String inPath, String outPath, List<Map<String, Float>> segmentList){
        File inFile = new File(inPath);
        try (AudioInputStream input = AudioSystem.getAudioInputStream(inFile)) {
            AudioFormat format = input.getFormat();
            int frameSize = format.getFrameSize();
            long frameLength = input.getFrameLength();
            // The buffer holds the entire stream at once: frame count times bytes per frame.
            int dataSize = (int) frameLength * frameSize;
            byte[] data = new byte[dataSize];
            input.readNBytes(data, 0, data.length);

            // zero out the bytes covered by each [begin, end) segment
            for (Map<String, Float> segment : segmentList) {
                BigDecimal begin = BigDecimal.valueOf(segment.get("begin"));
                BigDecimal end = BigDecimal.valueOf(segment.get("end"));
                // Each time in seconds is multiplied by the frame rate to give a frame index, and
                // the frame index by the frame size to give a byte index into data.
                BigDecimal beginFrame = begin.multiply(BigDecimal.valueOf(format.getFrameRate()));
                BigDecimal endFrame = end.multiply(BigDecimal.valueOf(format.getFrameRate()));

                // intValue drops the fractional frame, so offsets stay on frame boundaries; e.g.
                // begin 1.5 at 16000 frames/s gives frame 24000, and with 2-byte frames byte
                // 48000.
                int beginByte = beginFrame.intValue() * frameSize;
                int endByte = endFrame.intValue() * frameSize;
                for (int i = beginByte; i < endByte; i++) {
                    data[i] = 0;
                }
            }
            File outFile = new File(outPath);
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            // The original format and frame length are reused, so the output has the input's
            // length and encoding.
            AudioInputStream ais = new AudioInputStream(bais, format, frameLength);
            AudioSystem.write(ais, AudioFileFormat.Type.WAVE, outFile);

            log.info("音频处理完成：{}", outPath);
        } catch (Exception e) {
            // Any exception is only printed, so the caller is not told of the failure.
            e.printStackTrace();
        }
    }
}
