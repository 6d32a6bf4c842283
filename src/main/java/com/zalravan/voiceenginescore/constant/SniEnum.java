/*
 * Maps voiceprint engine results between two string forms: sniSx values such as "synthetic" and
 * sniHz values such as "Spoof". Each lookup returns OTHER when nothing matches.
 */
package com.zalravan.voiceenginescore.constant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum SniEnum {

    /**
     * 声纹引擎识别
     */
    Bonafide( "nature", "Bonafide"),
    TTS( "synthetic", "Spoof"),
    OTHER( "other", "other"),

    ;

    private static final Logger log = LoggerFactory.getLogger(SniEnum.class);

    private final String sniSx;
    private final String sniHz;

    SniEnum(String sniSx, String sniHz) {
        this.sniHz = sniHz;
        this.sniSx = sniSx;
    }

    public String getSniHz() {
        return this.sniHz;
    }

    public String getSniSx() {
        return this.sniSx;
    }

    /**
     * Matches exactly and case-sensitively, e.g. "nature" gives Bonafide; null or unknown values
     * return OTHER silently.
     */
    public static SniEnum sniSxOf(String sniSx){
        for (SniEnum value : values()) {
            if (value.getSniSx().equals(sniSx)) {
                return value;
            }
        }
        return OTHER;
    }

    public static SniEnum sniHzOf(String sniHz) {
        SniEnum res = null;
        for (SniEnum l : values()) {
            if (l.sniHz.equals(sniHz)) {
                res = l;
            }
        }
        // Unmatched sniHz input, e.g. "spoof" in lower case, is logged at error level and mapped
        // to OTHER.
        if (null == res) {
            log.error("the sni engine return unknown sni : [{}]", sniHz);
            res = OTHER;
        }
        return res;
    }

}
