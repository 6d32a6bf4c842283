/*
 * Describes a batch of audio files under an opid and an engine name, with each file entry held as
 * an SttDataParams; the fluent setters let all three be set in one chain.
 */
package com.zalravan.voiceenginescore.api;

import com.zalravan.voiceenginescore.bean.SttDataParams;
import lombok.Data;

import java.util.List;

// 音频文件列表
@Data
public class SttParams {
    private String opid;
    private String engine;
    private List<SttDataParams> files;

    public String getOpid() {
        return opid;
    }

    public String getEngine() {
        return engine;
    }

    public List<SttDataParams> getFiles() {
        return files;
    }

    public SttParams setOpid(String opid) {
        this.opid = opid;
        return this;
    }

    public SttParams setEngine(String engine) {
        this.engine = engine;
        return this;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getFiles.
     */
    public SttParams setFiles(List<SttDataParams> files) {
        this.files = files;
        return this;
    }
}
