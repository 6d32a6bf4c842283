/*
 * Checks that the message is the setting's text, followed by the extra text in brackets when one
 * is given and by nothing when none is.
 */
package com.zalravan.voiceenginescore.exception;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class EngineExceptionTest {

    @Test
    void messageIsTheSettingsTextWithTheExtraTextInBrackets() {
        assertEquals("[keyword.workMode] set a wrong value : ",
                new EngineException(EngineExceptionMessage.KEYWORD_WORK_MODE_ERROR).getMessage());
        assertEquals("the socket [port] is not a integer : [engine.port=abc]",
                new EngineException(EngineExceptionMessage.KEYWORD_SOCKET_SOCKET_PORT_ERROR, "engine.port=abc").getMessage());
    }
}
