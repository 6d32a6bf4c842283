/*
 * Enumerates audio and index file kinds; toString yields the ordinal, so AUDIO prints "0" and
 * INDEX prints "1".
 */
package com.zalravan.voiceenginescore.constant;

/**
 * @ClassName FileType.java
 * @Description 音频和索引文件类型
 */
public enum FileType {

    /**
     * 音频（0）/索引（1）
     */
    AUDIO,
    INDEX;

    @Override
    public String toString() {
        return String.valueOf(this.ordinal());
    }

    /**
     * Reverses toString: val(1) gives INDEX, and numbers outside 0 to 1 give null.
     */
    public static FileType val(int ordinal) {
        for (FileType type : FileType.values()) {
            if (ordinal == type.ordinal()) {
                return type;
            }
        }
        return null;
    }

}
