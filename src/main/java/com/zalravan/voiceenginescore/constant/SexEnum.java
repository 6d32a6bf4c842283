/*
 * Maps the sex codes "1", "2" and "0" to MALE, FEMALE and OTHER, with lookups by code (valBySex)
 * or by English name (nameOf).
 */
package com.zalravan.voiceenginescore.constant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName SexEnum
 * @Description 性别
 */
public enum SexEnum {

    FEMALE("2", "female"),
    MALE("1", "male"),
    OTHER("0", "other"),
    ;

    private static final Logger log = LoggerFactory.getLogger(SexEnum.class);

    private final String sex;
    private final String name;

    SexEnum(String sex, String name) {
        this.sex = sex;
        this.name = name;
    }

    public String getSex() {
        return this.sex;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Matches the name exactly and case-sensitively, e.g. "female" gives FEMALE; anything else
     * returns OTHER without logging.
     */
    public static SexEnum nameOf(String name){
        for (SexEnum value : values()) {
            if (value.getName().equals(name)) {
                return value;
            }
        }
        return OTHER;
    }

    public static SexEnum valBySex(String sex) {
        SexEnum res = null;
        for (SexEnum l : values()) {
            if (l.sex.equals(sex)) {
                res = l;
            }
        }
        // Only codes that match no constant are logged; "0" maps to OTHER directly with no error
        // entry.
        if (null == res) {
            log.error("the language engine return unknown sex : [{}]", sex);
            res = OTHER;
        }
        return res;
    }

}
