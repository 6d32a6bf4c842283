package com.zalravan.voiceenginescore.api;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Result of a request, extended by each engine's result parameters.
 */
@Data
@Accessors(chain = true)
public class ResultParams {
}
