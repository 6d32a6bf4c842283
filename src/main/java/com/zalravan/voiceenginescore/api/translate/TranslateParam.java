/*
 * Request data for a translation call; Lombok generates the accessors, and texts nests lists of
 * strings.
 */
package com.zalravan.voiceenginescore.api.translate;

import java.util.List;

import lombok.Data;

@Data
public class TranslateParam {
    private String opid;
    private String engine;
    private List<List<String>> texts;
    private String input_languages;
    private String output_languages;
}
