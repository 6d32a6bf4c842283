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
        try {
            File n_file = new File(inPath);
            AudioInputStream input = AudioSystem.getAudioInputStream(n_file);
            AudioFormat format = input.getFormat();
            int frameSize = format.getFrameSize();
            long frameLength = input.getFrameLength();
            // The cast applies to frameLength alone, before the multiplication by frameSize.
            int dataSize = (int) frameLength * frameSize;
            byte[] data = new byte[dataSize];
            input.read(data, 0, data.length);

            // zero out the bytes covered by each [begin, end) segment
            for (Map<String, Float> stringFloatMap : segmentList) {
                BigDecimal b = BigDecimal.valueOf(stringFloatMap.get("begin").floatValue());
                BigDecimal e = BigDecimal.valueOf(stringFloatMap.get("end").floatValue());
                // Each time in seconds is multiplied by 16000 to give a byte index into data, so
                // begin 1.5 gives index 24000; the frame size is not applied.
                BigDecimal x1 = b.multiply(new BigDecimal(16000));
                BigDecimal x2 = e.multiply(new BigDecimal(16000));

                // intValue truncates the fraction, so 0.00006 s gives index 0.
                int l = x1.intValue();
                int r = x2.intValue();
                for (int i = l; i < r; i++) {
                    data[i] = 0;
                }
            }
        File m_file = new File(outPath);
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        // Reusing the input format and frame count gives an output of the same length and
        // encoding, with only the segments silenced.
        AudioInputStream ais = new AudioInputStream(bais, format, frameLength);
        AudioSystem.write(ais, AudioFileFormat.Type.WAVE, m_file);

        log.info("音频处理完成：{}", outPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
