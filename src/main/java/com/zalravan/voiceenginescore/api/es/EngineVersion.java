/*
 * Holds the version tags the engines are called with; each tag joins a short engine code and 1.0.0
 * with an underscore, so STT resolves to asr_1.0.0.
 */
package com.zalravan.voiceenginescore.api.es;

/**
 * Every member is a public static final String, so callers read the tags straight off the class,
 * and changing a version means editing the matching constant here.
 */
public class EngineVersion {

    // 初始化
    public static final String INIT = "init_1.0.0";
    // 语种性别识别
    public static final String LAN_SEX = "lgid_1.0.0";
    // 性别识别
    public static final String SEX = "gid_1.0.0";
    // 语种识别
    public static final String LAN = "lid_1.0.0";

    // 语音识别
    public static final String STT = "asr_1.0.0";
    // 关键词识别
    public static final String KW = "kws_1.0.0";
    //语音分割声纹识别
    public static final String VAD = "spp_1.0.0";

    //文本声纹识别
    public static final String VPR = "vpr_1.0.0";

    //辖区民政关键词识别
    public static final String INLIDKWS = "inlidkws_1.0.0";

    // 音频质量检测
    public static final String BAMP = "afp_1.0.0";
    // 情绪识别
    public static final String EMO = "emo_1.0.0";
    // 语义数字识别
    public static final String SNI = "sni_1.0.0";
    // 场景检测
    public static final String SCD = "scd_1.0.0";
    //音频标签
    public static final String TAG = "tag_1.0.0";
    //音频标签
    public static final String ATC = "atc_1.0.0";
    //意图识别
    public static final String INTENTION = "intention_1.0.0";
}
