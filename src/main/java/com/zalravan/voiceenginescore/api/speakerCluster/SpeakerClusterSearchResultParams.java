/*
 * Extends ResultParams with a total count.
 */
package com.zalravan.voiceenginescore.api.speakerCluster;

import com.zalravan.voiceenginescore.api.ResultParams;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Data
@EqualsAndHashCode(callSuper = false)
public class SpeakerClusterSearchResultParams extends ResultParams {
    private Integer totalnum;
}
