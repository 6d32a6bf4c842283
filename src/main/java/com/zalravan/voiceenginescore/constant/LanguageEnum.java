/*
 * Maps languages between a language value and a short name code: valByLanguage resolves the first
 * and nameOf the second, and both fall back to OTHER when nothing matches. Matching is exact and
 * case-sensitive.
 */
package com.zalravan.voiceenginescore.constant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName LanguageEnum
 * @Description 语言
 */
public enum LanguageEnum {

    ENGL("engl", "eng"),
    FREN("fren", "fre"),
    GERM("germ", "ger"),
    HASC("hasc", "kaz"),
    JAPA("japa", "jap"),
    KORE("kore", "kor"),
    MAND("mand", "man"),
    MINN("minn", "min"),
    RUSS("russ", "rus"),
    WEWR("wewr", "uyg"),
    YUEH("yueh", "can"),
    ZAAN("zaan", "zaan"),
    ZAKA("zaka", "zaka"),
    ZALA("zala", "zala"),
    BURM("burm", "bur"),

    CHAOSHAN("chaoshan", "chsh"),
    KEJIA("kejia", "keji"),
    LEIZHOU("leizhou", "leiz"),
    VIET("viet", "vie"),
    MENG("meng", "mog"),

    BENGALI("bengali",""),
    CHONGQING("chongqing","chqi"),
    KERZ("kerz",""),
    THAI("thai", "tha"),
    URDU("urdu", "urd"),
    FARS("fars", "far"),
    ARAB("arab", "ara"),
    SPAN("spanish", "spa"),
    POTG("portuguese", "por"),


    WUXI("wuxi", "wuxi"),
    ZANG("zang", "zang"),
    PUSH("push", "pus"),



    TURK("turk", "tur"),

    OTHER("other", "othe"),

    ;

    private static final Logger log = LoggerFactory.getLogger(LanguageEnum.class);

    private final String language;
    /**
     * Distinct from the built-in Enum.name(): getName returns this code, e.g. "eng" for ENGL,
     * while name() returns "ENGL".
     */
    private final String name;

    LanguageEnum(String language, String name) {
        this.language = language;
        this.name = name;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the first constant whose code equals the argument, e.g. "eng" gives ENGL; null or
     * unknown codes give OTHER without logging.
     */
    public static LanguageEnum nameOf(String name){
        for (LanguageEnum value : values()) {
            if (value.getName().equals(name)) {
                return value;
            }
        }
        return OTHER;
    }

    /**
     * All language values are distinct, so at most one constant matches; e.g. "spanish" gives
     * SPAN. Unknown or null input is logged as a warning and mapped to OTHER.
     */
    public static LanguageEnum valByLanguage(String language) {
        LanguageEnum res = null;
        for (LanguageEnum l : values()) {
            if (l.language.equals(language)) {
                res = l;
            }
        }
        if (null == res) {
            log.warn("the language engine return unknown language : [{}]", language);
            res = OTHER;
        }
        return res;
    }

    /**
     * Prints the language value for the code "eng", which is "engl".
     */
    public static void main(String[] args) {
        System.out.println(nameOf("eng").language);
    }

}
