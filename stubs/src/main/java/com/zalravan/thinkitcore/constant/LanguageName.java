/*
 * Stand-in for the shared thinkitcore library of the same maker, which cannot be had here.
 * It holds only the members that voiceenginescore calls.
 */
package com.zalravan.thinkitcore.constant;

/**
 * Languages that an engine can be set to, by the code that LanguageEnum uses.
 */
public enum LanguageName {
    MAND("mand"),
    ENGL("engl"),
    YUEH("yueh"),
    RUSS("russ"),
    OTHER("other");

    private final String language;

    LanguageName(String language) {
        this.language = language;
    }

    /**
     * @param language Language code, e.g. "mand".
     * @return The language with that code, else OTHER.
     */
    public static LanguageName valByLanguage(String language) {
        for (LanguageName value : values()) {
            if (value.language.equals(language)) {
                return value;
            }
        }
        return OTHER;
    }
}
