/*
 * Search request with source and target file lists, a top count, untyped label conditions and a
 * date range kept as plain strings.
 */
package com.zalravan.voiceenginescore.api.speakerCluster;

import com.zalravan.voiceenginescore.bean.DataParams;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Accessors(chain = true)
@Data
public class SpeakerClusterSearchParam {
    private String opid;
    private String engine;
    private List<DataParams> source;
    /**
     * Boxed, so an unset value stays null rather than zero.
     */
    private Integer top;
    private String begin_date;
    private String end_date;
    private Object labels_condition;
    private List<DataParams> target;
}
