/*
 * Stand-in for the shared thinkitcore library of the same maker, which cannot be had here.
 * It holds only the members that voiceenginescore calls.
 */
package com.zalravan.thinkitcore.constant;

/**
 * Engines, one keyword-spotting engine for each language.
 */
public enum EngineName {
    KWS_MAND(LanguageName.MAND),
    KWS_ENGL(LanguageName.ENGL),
    KWS_YUEH(LanguageName.YUEH),
    KWS_RUSS(LanguageName.RUSS);

    private final LanguageName language;

    EngineName(LanguageName language) {
        this.language = language;
    }

    /**
     * @param language Language of the keyword engine.
     * @return That language's keyword engine, null where there is none.
     */
    public static EngineName valKeywordEngineByLanguage(LanguageName language) {
        for (EngineName value : values()) {
            if (value.language == language) {
                return value;
            }
        }
        return null;
    }
}
