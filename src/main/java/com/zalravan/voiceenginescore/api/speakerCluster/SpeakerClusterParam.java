/*
 * Request shape for a cluster call, holding an operation id, an engine name, a model-creation
 * flag, untyped labels and data files.
 */
package com.zalravan.voiceenginescore.api.speakerCluster;

import com.zalravan.voiceenginescore.bean.DataParams;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Accessors(chain = true)
@Data
public class SpeakerClusterParam {
    private String opid;
    private String engine;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    private Boolean createmodel;
    private Object model_labels;
    private List<DataParams> data;
}
