/*
 * Holds one audio result: task ids, recognized text pieces, a validity flag, signal quality
 * figures, and language and gender labels with scores; Lombok generates accessors whose setters
 * return this for chaining.
 */
package com.zalravan.voiceenginescore.api.sz.pieces;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class PiecesResultData {

    private String id; //任务id
    private String sid;
    private String target_id; //目标音频id
    private List<PiecesStt> text; //发音校验以及语音识别结果/语音识别结果
    /**
     * Being an Integer rather than an int, the flag may also be null when unset.
     */
    private Integer eff; //音频有效，0无效，1有效
    private Float snr; //信噪比
    private Float packloss; //丢包比例
    private Float Score; //音频质量总分
    private String Lang; //小语种数的标签
    private Float lang_score; //小种树的标签分
    private String Gen; //性别,M/F
    private Float gen_score; //性别分
}
