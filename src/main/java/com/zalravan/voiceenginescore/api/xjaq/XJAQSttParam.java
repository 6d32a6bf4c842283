/*
 * Wraps one XJAQSttJsonArg; Lombok generates accessors whose setters return this for chaining.
 */
package com.zalravan.voiceenginescore.api.xjaq;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class XJAQSttParam {

    private XJAQSttJsonArg jsonArg;

}
