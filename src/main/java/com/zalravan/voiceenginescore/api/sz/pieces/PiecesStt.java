package com.zalravan.voiceenginescore.api.sz.pieces;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 发音校验以及语音识别结果的一段
 */
@Data
@Accessors(chain = true)
public class PiecesStt {
}
