/*
 * Maps scene indices to scenes; scdSxOf treats its argument as an index into the constant order.
 */
package com.zalravan.voiceenginescore.constant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum ScdEnum {

    /**
     * 场景识别
     */
    airport("airport", "airport"),
    bus("bus", "bus"),
    indoor("indoor", "indoor"),
    metro("metro","subway"),
    street("street", "roadside"),
    OTHER( "other", "other"),
    ;

    private static final Logger log = LoggerFactory.getLogger(ScdEnum.class);

    private final String scdSx;
    private final String scdHz;

    ScdEnum(String scdSx, String scdHz) {
        this.scdSx = scdSx;
        this.scdHz = scdHz;
    }

    public String getScdHz() {
        return this.scdHz;
    }

    public String getScdSx() {
        return this.scdSx;
    }

    /**
     * Parses the string as a decimal index, e.g. "3" gives metro and "9" gives OTHER. Non-numeric
     * input throws NumberFormatException, and reordering the constants changes every result.
     */
    public static ScdEnum scdSxOf(String index){
        ScdEnum[] values = values();
        if (Integer.parseInt(index) < values.length){
            return values[Integer.parseInt(index)];
        }
        return OTHER;
    }

}
