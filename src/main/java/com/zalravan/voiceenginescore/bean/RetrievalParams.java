/*
 * Carries a retrieval request: a work mode, a task id, a template string and a list of DataParams.
 * Lombok builds toString, equals and hashCode from all four fields, and every setter returns this
 * for chaining.
 */
package com.zalravan.voiceenginescore.bean;

import com.zalravan.thinkitcore.engine.RetrievalWorkMode;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * @ClassName RetrievalParams.java
 * @Description 1v1 and 1vN 请求参数
 */
@ToString
@EqualsAndHashCode
public class RetrievalParams {

    /**
     * 检索方式
     */
    private RetrievalWorkMode workMode;

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 声纹数据组
     */
    private String template;

    /**
     * 查询参数
     */
    private List<DataParams> paramsList;

    public RetrievalWorkMode getWorkMode() {
        return this.workMode;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getTemplate() {
        return this.template;
    }

    public List<DataParams> getParamsList() {
        return this.paramsList;
    }

    public RetrievalParams setWorkMode(RetrievalWorkMode workMode) {
        this.workMode = workMode;
        return this;
    }

    public RetrievalParams setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RetrievalParams setTemplate(String template) {
        this.template = template;
        return this;
    }

    /**
     * The list reference is stored as passed, so later changes to that list show through
     * getParamsList and also alter equals and hashCode.
     */
    public RetrievalParams setParamsList(List<DataParams> paramsList) {
        this.paramsList = paramsList;
        return this;
    }

}
