/*
 * Classifies voice-activity segments by numeric value or by one-letter name, each with a
 * description text. Both lookups return OTHER when nothing matches, without logging.
 */
package com.zalravan.voiceenginescore.constant;

public enum VadEnum {

    VAD(0, "V", "有效音"),
    CRBT(1, "M", "彩铃"),
    DUDU(2, "D", "嘟嘟音"),
    SYNTHESIZED(3, "H", "合成音"),
    SILENCE(4, "S", "静音"),
    OTHER(-1, "O", "其他"),
    ;

    private final int value;
    /**
     * Not the built-in Enum.name(): getName returns this letter, e.g. "S" for SILENCE.
     */
    private final String name;
    private final String dec;

    VadEnum(int value, String name, String dec) {
        this.value = value;
        this.name = name;
        this.dec = dec;
    }

    public static VadEnum nameOf(String name){
        for (VadEnum value : values()) {
            if (value.getName().equals(name)) {
                return value;
            }
        }
        return OTHER;
    }

    /**
     * Scans every constant for an equal value, e.g. 2 gives DUDU. The value -1 matches OTHER
     * itself, and unlisted values such as 7 also give OTHER.
     */
    public static VadEnum valByValue(int value) {
        VadEnum res = null;
        for (VadEnum vad : values()) {
            if (vad.value == value) {
                res = vad;
            }
        }
        if (null == res) {
            res = OTHER;
        }
        return res;
    }

    public int getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    public String getDec() {
        return this.dec;
    }

}
