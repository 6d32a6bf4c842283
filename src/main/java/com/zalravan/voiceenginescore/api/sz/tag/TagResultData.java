/*
 * Holds one audio tagging result: a spoof verdict plus scene, emotion, age, language and gender
 * labels, each paired with a Float score; Lombok generates equality, toString and chaining setters
 * that return this.
 */
package com.zalravan.voiceenginescore.api.sz.tag;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class TagResultData {
    private String id;//任务id
    private String spoof;//S/G  (S为假音频,G为真人音频)
    /**
     * Score paired with the spoof label, following the same label-plus-score pattern as the fields
     * below.
     */
    private Float spoof_score;
    private String scence;//场景,‘telepone’电话录音,'public'公共场合
    private Float scence_score;//场景分
    private String emotion;//情绪,‘surprise’惊喜
    private Float emotion_score;//情绪分
    private String age;//年龄,'child'儿童，'adult'成年，'old'老年
    private Float age_score;//年龄分
    private String Lang;//小种树的标签,'Cantonese'为粤语，'Mandarin'为普通话,'Cantonese/Mandarin'为普通话粤语混合
    private Float lang_score;//小种树的标签分
    private String gen;//性别,M/F
    private Float gen_score;//性别分
}
