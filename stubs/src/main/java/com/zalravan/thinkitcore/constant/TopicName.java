/*
 * Stand-in for the shared thinkitcore library of the same maker, which cannot be had here.
 * It holds only the members that voiceenginescore calls.
 */
package com.zalravan.thinkitcore.constant;

/**
 * Kafka topics of the engine tasks; the keyword topics belong to their keyword engines.
 */
public enum TopicName {
    DECODE("decode"),
    ENHANCE("enhance"),
    LANGUAGE("language"),
    LANSEP("lansep"),
    SEX("sex"),
    SPKSEP("spksep"),
    VAD("vad"),
    TRANSLATE("translate"),
    INTENTION("intention"),
    ELEMENT("element"),
    FIXED_AUDIO("fixedaudio"),
    SPK("spk"),
    EMO("emo"),
    SNI("sni"),
    SCD("scd"),
    INKW("inkw"),
    ATC("atc"),
    SPKCL("spkcl"),
    OCR("ocr"),
    FILE_TRANS("filetrans"),
    KWS_MAND("kws_mand", EngineName.KWS_MAND),
    KWS_ENGL("kws_engl", EngineName.KWS_ENGL),
    KWS_YUEH("kws_yueh", EngineName.KWS_YUEH),
    KWS_RUSS("kws_russ", EngineName.KWS_RUSS);

    private final String topicName;
    private final EngineName engineName;

    TopicName(String topicName) {
        this(topicName, null);
    }

    TopicName(String topicName, EngineName engineName) {
        this.topicName = topicName;
        this.engineName = engineName;
    }

    public String getTopicName() {
        return this.topicName;
    }

    /**
     * @param engineName Engine whose topic is asked for.
     * @return That engine's topic, null where there is none.
     */
    public static TopicName valByEngineName(EngineName engineName) {
        if (engineName == null) {
            return null;
        }
        for (TopicName value : values()) {
            if (value.engineName == engineName) {
                return value;
            }
        }
        return null;
    }
}
