/*
 * Chainable Lombok data holder for one dialogue of a call record: its index, kept as a string, and
 * its texts.
 */
package com.zalravan.voiceenginescore.api.intention;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Accessors(chain = true)
@Data
public class IntentionBean {
    // 通话记录id
    private String billId;
    //对话的序号，单轮对话则为1
    private String billIndex;
    //列表，文本数组，可以是单轮对话，也可以设置获取首轮对话，也可以设置获取首轮和尾轮对话
    private List<String> texts;
}
