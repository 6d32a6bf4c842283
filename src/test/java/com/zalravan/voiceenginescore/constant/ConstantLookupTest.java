/*
 * Checks each constant enum's lookup on one known and one unknown input, and that
 * LanguageEnum.main prints the language for its short code.
 */
package com.zalravan.voiceenginescore.constant;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ConstantLookupTest {

    @Test
    void eachLookupMapsKnownValuesAndFallsBackOnUnknownOnes() {
        assertEquals(EmoEnum.neutral, EmoEnum.emoSxOf("1"));
        assertEquals(EmoEnum.OTHER, EmoEnum.emoSxOf("9"));
        assertEquals(EmoEnum.angry, EmoEnum.emoHzOf("angry"));
        assertEquals(EmoEnum.OTHER, EmoEnum.emoHzOf("happy"));

        assertEquals(FileType.INDEX, FileType.val(1));
        // Unlike the other lookups, FileType.val gives null, not OTHER, for an unknown value.
        assertNull(FileType.val(2));
        // AUDIO prints as its code, 0.
        assertEquals("0", FileType.AUDIO.toString());

        assertEquals(LanguageEnum.ENGL, LanguageEnum.nameOf("eng"));
        assertEquals(LanguageEnum.OTHER, LanguageEnum.nameOf("xyz"));
        assertEquals(LanguageEnum.SPAN, LanguageEnum.valByLanguage("spanish"));
        // A null language gives OTHER rather than an exception.
        assertEquals(LanguageEnum.OTHER, LanguageEnum.valByLanguage(null));

        assertEquals(ScdEnum.metro, ScdEnum.scdSxOf("3"));
        assertEquals(ScdEnum.OTHER, ScdEnum.scdSxOf("7"));

        assertEquals(SexEnum.MALE, SexEnum.nameOf("male"));
        assertEquals(SexEnum.OTHER, SexEnum.nameOf(null));
        assertEquals(SexEnum.FEMALE, SexEnum.valBySex("2"));
        assertEquals(SexEnum.OTHER, SexEnum.valBySex("5"));

        assertEquals(SniEnum.TTS, SniEnum.sniSxOf("synthetic"));
        assertEquals(SniEnum.OTHER, SniEnum.sniSxOf("robot"));
        // sniHzOf takes different words from sniSxOf: Spoof maps to TTS here, synthetic there.
        assertEquals(SniEnum.TTS, SniEnum.sniHzOf("Spoof"));
        assertEquals(SniEnum.OTHER, SniEnum.sniHzOf("Fake"));

        assertEquals(VadEnum.SILENCE, VadEnum.nameOf("S"));
        assertEquals(VadEnum.OTHER, VadEnum.nameOf("X"));
        assertEquals(VadEnum.SYNTHESIZED, VadEnum.valByValue(3));
        assertEquals(VadEnum.OTHER, VadEnum.valByValue(9));
    }

    @Test
    void languageMainPrintsTheLanguageOfTheShortCode() {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on, so the printed text is in the buffer before it is read; the finally
        // restores the console for later tests.
        System.setOut(new PrintStream(printed, true));
        try {
            LanguageEnum.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        // trim drops any line separator printed after the name.
        assertEquals("engl", printed.toString().trim());
    }
}
