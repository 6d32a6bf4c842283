/*
 * At startup, builds comma-separated lists of Kafka topic names and stores each list as a JVM
 * system property. Each topic kind gets three names, formed by appending 0, 1 and 2 to the base
 * name from TopicName. The keyword list differs from the rest: its base name is found from the
 * configured keyword language, through LanguageName to an EngineName and then to a TopicName.
 * Later lookups in the same process can read these properties by key, such as decodeTopicName or
 * keywordTopicName.
 */
package com.zalravan.voiceenginescore.init;

import com.zalravan.thinkitcore.constant.EngineName;
import com.zalravan.thinkitcore.constant.LanguageName;
import com.zalravan.thinkitcore.constant.TopicName;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Handler topicName for consumers.
 */
@Component
public class TopicNameInit implements InitializingBean {
    /**
     * Falls back to "other" when keyword.language is not set, so the language lookup below always
     * gets a non-null string from this field.
     */
    @Value("${keyword.language:other}")
    private String keywordLanguage;


    /**
     * Running at the start of the current program.
     * Initialize all the topic name into {@link System}, and then consumer will choose which topic name to consume from.
     */
    @Override
    public void afterPropertiesSet() {
        // One list per topic kind; each ends up holding three suffixed names, except the keyword
        // list, which may stay empty.
        List<String> decodeTopicNames = new ArrayList<>();
        List<String> enhanceTopicNames = new ArrayList<>();
        List<String> languageTopicNames = new ArrayList<>();
        List<String> lanSepTopicNames = new ArrayList<>();
        List<String> sexTopicNames = new ArrayList<>();
        List<String> spkSepTopicNames = new ArrayList<>();
        List<String> keywordTopicNames = new ArrayList<>();
        List<String> vadTopicNames = new ArrayList<>();
        List<String> translateTopicNames = new ArrayList<>();
        List<String> intentionTopicNames = new ArrayList<>();
        List<String> elementTopicNames = new ArrayList<>();
        List<String> fixTopicNames = new ArrayList<>();
        List<String> speakerTopicNames = new ArrayList<>();
        List<String> emoTopicNames = new ArrayList<>();
        List<String> inlidkwsTopicNames = new ArrayList<>();
        List<String> atcTopicNames = new ArrayList<>();
        List<String> spkclTopicNames = new ArrayList<>();
        List<String> sniTopicNames = new ArrayList<>();
        List<String> scdTopicNames = new ArrayList<>();
        List<String> ocrTopicNames = new ArrayList<>();
        List<String> fileTransTopicNames = new ArrayList<>();
        // Three suffixes per kind; for a base name T, a kind's list becomes T0, T1, T2, and the
        // join below gives "T0,T1,T2".
        for (int i = 0; i < 3; i++) {
            decodeTopicNames.add(TopicName.DECODE.getTopicName() + i);
            enhanceTopicNames.add(TopicName.ENHANCE.getTopicName() + i);
            languageTopicNames.add(TopicName.LANGUAGE.getTopicName() + i);
            lanSepTopicNames.add(TopicName.LANSEP.getTopicName() + i);
            sexTopicNames.add(TopicName.SEX.getTopicName() + i);
            spkSepTopicNames.add(TopicName.SPKSEP.getTopicName() + i);
            vadTopicNames.add(TopicName.VAD.getTopicName() + i);
            translateTopicNames.add(TopicName.TRANSLATE.getTopicName() + i);
            intentionTopicNames.add(TopicName.INTENTION.getTopicName() + i);
            elementTopicNames.add(TopicName.ELEMENT.getTopicName() + i);
            fixTopicNames.add(TopicName.FIXED_AUDIO.getTopicName() + i);
            speakerTopicNames.add(TopicName.SPK.getTopicName() + i);
            emoTopicNames.add(TopicName.EMO.getTopicName() + i);
            sniTopicNames.add(TopicName.SNI.getTopicName() + i);
            scdTopicNames.add(TopicName.SCD.getTopicName() + i);
            // The inlidkws list is filled from TopicName.INKW and published under the
            // inlidkwsTopicName key.
            inlidkwsTopicNames.add(TopicName.INKW.getTopicName() + i);
            atcTopicNames.add(TopicName.ATC.getTopicName() + i);
            spkclTopicNames.add(TopicName.SPKCL.getTopicName() + i);
            ocrTopicNames.add(TopicName.OCR.getTopicName() + i);
            fileTransTopicNames.add(TopicName.FILE_TRANS.getTopicName() + i);
            // keywordLanguage does not change inside the loop, so this lookup resolves to the same
            // engine on each of the three passes.
            EngineName keywordEngine = EngineName.valKeywordEngineByLanguage(LanguageName.valByLanguage(keywordLanguage));
            TopicName topicName = TopicName.valByEngineName(keywordEngine);
            // When the engine maps to no topic, nothing is added on any pass, and keywordTopicName
            // is later set to an empty string.
            if (topicName != null) {
                keywordTopicNames.add(topicName.getTopicName() + i);
            }
        }

        // System properties are JVM-wide; setting them replaces any earlier value under the same
        // key.
        System.setProperty("decodeTopicName", String.join(",", decodeTopicNames));
        System.setProperty("enhanceTopicName", String.join(",", enhanceTopicNames));
        System.setProperty("languageTopicName", String.join(",", languageTopicNames));
        System.setProperty("lanSepTopicName", String.join(",", lanSepTopicNames));
        System.setProperty("sexTopicName", String.join(",", sexTopicNames));
        System.setProperty("spkSepTopicName", String.join(",", spkSepTopicNames));
        // Unlike the other keys, this one can hold an empty string, as explained at the null check
        // above.
        System.setProperty("keywordTopicName", String.join(",", keywordTopicNames));
        System.setProperty("vadTopicName", String.join(",", vadTopicNames));
        System.setProperty("translateTopicName", String.join(",", translateTopicNames));
        System.setProperty("intentionTopicName", String.join(",", intentionTopicNames));
        System.setProperty("elementTopicName", String.join(",", elementTopicNames));
        System.setProperty("fixTopicName", String.join(",", fixTopicNames));
        System.setProperty("speakerTopicName", String.join(",", speakerTopicNames));
        System.setProperty("emoTopicName", String.join(",", emoTopicNames));
        System.setProperty("inlidkwsTopicName", String.join(",", inlidkwsTopicNames));
        System.setProperty("atcTopicName", String.join(",", atcTopicNames));
        System.setProperty("spkclTopicName", String.join(",", spkclTopicNames));
        System.setProperty("sniTopicName", String.join(",", sniTopicNames));
        System.setProperty("scdTopicName", String.join(",", scdTopicNames));
        System.setProperty("ocrTopicName", String.join(",", ocrTopicNames));
        System.setProperty("fileTransTopicName", String.join(",", fileTransTopicNames));
    }
}
