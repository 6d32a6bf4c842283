/*
 * Holds one emotion label with its id and score, and its fluent setters allow it to be built in a
 * single chained expression.
 */
package com.zalravan.voiceenginescore.api.emo;

import lombok.Data;

@Data
public class Emo {
    private String id;
    private String emotion;
    /**
     * This is a boxed Float, so the score stays null until it is set, and getEmotion_score then
     * returns null.
     */
    private Float emotion_score;

    public String getId() {
        return id;
    }

    public String getEmotion() {
        return emotion;
    }

    public Float getEmotion_score() {
        return emotion_score;
    }

    public Emo setId(String id) {
        this.id = id;
        return this;
    }

    public Emo setEmotion(String emotion) {
        this.emotion = emotion;
        return this;
    }

    public Emo setEmotion_score(Float emotion_score) {
        this.emotion_score = emotion_score;
        return this;
    }
}
