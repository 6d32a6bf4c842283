/*
 * Carries a target id, an untyped label and input files; Lombok generates accessors whose setters
 * return this for chaining.
 */
package com.zalravan.voiceenginescore.api.speakerCluster;

import com.zalravan.voiceenginescore.bean.DataParams;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Accessors(chain = true)
@Data
public class SpeakerClusterAutoData {
    private String target_id;
    private Object model_label;
    private List<DataParams> files;
}
