/*
 * Holds a task id together with its voiceprint template string. Lombok generates toString over
 * both fields.
 */
package com.zalravan.voiceenginescore.bean;

import lombok.ToString;

/**
 * @ClassName OfflineTemplate.java
 * @Description 离线声纹组数据
 */
@ToString
public class OfflineTemplate {

    /**
     * 任务id
     */
    private String taskId;

    /**
     * 声纹数据组
     */
    private String template;

    public String getTaskId() {
        return this.taskId;
    }

    public String getTemplate() {
        return this.template;
    }

    /**
     * Setters return this so calls can be chained, e.g. new
     * OfflineTemplate().setTaskId(id).setTemplate(t).
     */
    public OfflineTemplate setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public OfflineTemplate setTemplate(String template) {
        this.template = template;
        return this;
    }
}
