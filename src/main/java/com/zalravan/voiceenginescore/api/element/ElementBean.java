/*
 * Groups a language code, a bill ID, a position within that bill and a list of text strings into
 * one object whose setters return this for chaining.
 */
package com.zalravan.voiceenginescore.api.element;

import lombok.Data;

import java.util.List;

@Data
public class ElementBean {
    // 语言
    private String lan;
    // 账单ID
    private String billId;
    // 当前位置
    private String billIndex;

    private List<String> texts;

    public String getLan() {
        return lan;
    }

    public String getBillId() {
        return billId;
    }

    public String getBillIndex() {
        return billIndex;
    }

    public List<String> getTexts() {
        return texts;
    }

    public ElementBean setLan(String lan) {
        this.lan = lan;
        return this;
    }

    public ElementBean setBillId(String billId) {
        this.billId = billId;
        return this;
    }

    public ElementBean setBillIndex(String billIndex) {
        this.billIndex = billIndex;
        return this;
    }

    public ElementBean setTexts(List<String> texts) {
        this.texts = texts;
        return this;
    }
}
