package com.zalravan.voiceenginescore.api.xjaq;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Payload of an XJAQ speech recognition request.
 */
@Data
@Accessors(chain = true)
public class XJAQSttJsonArg {
}
