/*
 * Chainable Lombok data holder pairing opid and an engine name with lists of texts.
 */
package com.zalravan.voiceenginescore.api.intention;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Accessors(chain = true)
@Data
public class ClassifyParam {
    private String opid;
    private String engine;
    // [["文本2.1"], ["文本2.2"]],
    private List<List<String>>  texts;
}
