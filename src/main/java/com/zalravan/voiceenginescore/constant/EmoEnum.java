/*
 * Maps emotion results between their emoHz and emoSx strings: emoHzOf looks a constant up by its
 * emoHz value and emoSxOf by its emoSx value, and each falls back to OTHER when nothing matches.
 */
package com.zalravan.voiceenginescore.constant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum EmoEnum {

    /**
     * 情绪引擎识别
     */
    angry( "angry", "0"),
    neutral("neutral", "1"),
    OTHER( "other", "other"),

    ;

    private static final Logger log = LoggerFactory.getLogger(EmoEnum.class);

    private final String emoHz;
    private final String emoSx;

    EmoEnum(String emoHz, String emoSx) {
        this.emoHz = emoHz;
        this.emoSx = emoSx;
    }

    public String getEmoHz() {
        return this.emoHz;
    }

    public String getEmoSx() {
        return this.emoSx;
    }

    /**
     * Matches the code exactly and case-sensitively, e.g. "1" gives neutral; null or unmatched
     * input returns OTHER silently.
     */
    public static EmoEnum emoSxOf(String emoSx){
        for (EmoEnum value : values()) {
            if (value.getEmoSx().equals(emoSx)) {
                return value;
            }
        }
        return OTHER;
    }

    public static EmoEnum emoHzOf(String emoHz) {
        EmoEnum res = null;
        for (EmoEnum l : values()) {
            if (l.emoHz.equals(emoHz)) {
                res = l;
            }
        }
        // Unmatched emoHz input, including null, is logged at error level before falling back to
        // OTHER.
        if (null == res) {
            log.error("the emo engine return unknown sni : [{}]", emoHz);
            res = OTHER;
        }
        return res;
    }

}
