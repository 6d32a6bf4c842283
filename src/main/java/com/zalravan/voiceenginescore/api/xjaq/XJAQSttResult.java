/*
 * Holds one result with text and boxed begin, end, spk and lid values that may be null; setters
 * chain.
 */
package com.zalravan.voiceenginescore.api.xjaq;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class XJAQSttResult {

    private Integer begin;
    private Integer end;
    private Integer spk;
    private String text;
    private Integer lid;
}
