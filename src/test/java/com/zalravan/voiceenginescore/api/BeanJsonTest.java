/*
 * Round-trips an SttParams through fastjson and checks that the opid, each file's lid in list
 * order and the whole object by equals come back.
 */
package com.zalravan.voiceenginescore.api;

import com.alibaba.fastjson.JSON;
import com.zalravan.voiceenginescore.bean.SttDataParams;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class BeanJsonTest {

    @Test
    void sttParamsKeepEachFilesLidThroughJson() {
        // One lid comes from the constructor and the other from setLid, so both ways of setting it
        // are covered.
        SttParams params = new SttParams().setOpid("op1").setEngine("asr")
                .setFiles(List.of(new SttDataParams("1"), new SttDataParams().setLid("0")));

        String json = JSON.toJSONString(params);
        SttParams back = JSON.parseObject(json, SttParams.class);

        assertEquals("op1", back.getOpid());
        assertEquals(List.of("1", "0"), back.getFiles().stream().map(SttDataParams::getLid).toList());
        assertEquals(params, back);
    }
}
