/*
 * Catalogue of fixed error-message prefixes for configuration checks on conditions, keyword
 * sockets and speaker settings. Each constant keeps its text in a final field, and EngineException
 * reads it through toString or addExtraMessage.
 */
package com.zalravan.voiceenginescore.exception;

public enum EngineExceptionMessage {
    //conditions
    CONDITIONS_RESULT_FORMAT_ERROR("[conditions.result] set wrong format : "),
    CONDITIONS_RESULT_VALUE_ERROR("[conditions.result] set wrong value : "),
    CONDITIONS_THRESHOLD_FORMAT_ERROR("[conditions.threshold] set wrong format : "),

    //keyword
    KEYWORD_SOCKET_NULL_ERROR("[project.sockets] can not read, please check and ensure it is correct."),
    KEYWORD_SOCKET_LANGUAGE_ERROR("there is a wrong property name : "),
    KEYWORD_SOCKET_SOCKET_NULL_ERROR("the socket [ip] or [port] can not be null, error from property : "),
    KEYWORD_SOCKET_SOCKET_PORT_ERROR("the socket [port] is not a integer : "),
    KEYWORD_WORK_MODE_ERROR("[keyword.workMode] set a wrong value : "),
    KEYWORD_LIST_MODE_ERROR("[keyword.listMode] set a wrong value : "),
    KEYWORD_LANGUAGE_ERROR("[keyword.language] set a wrong value : "),
    KEYWORD_SENT_PATH_ERROR("[keyword.sentPath] set wrong value : "),
    KEYWORD_GET_LANGUAGE_ERROR("[keyword.language] set wrong value : "),

    //speaker
    SPEAKER_MODEL_PATH_ERROR("[speaker.modelPath] set wrong value : "),
    SPEAKER_WORK_MODE_ERROR("[speaker.workMode] set a wrong value : ");

    private final String message;

    EngineExceptionMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the bare prefix; the one-argument EngineException constructor uses this, so that
     * message has no bracketed detail.
     */
    @Override
    public String toString() {
        return message;
    }

    /**
     * Appends the detail in brackets straight after the prefix, e.g. CONDITIONS_RESULT_VALUE_ERROR
     * with "abc" gives "[conditions.result] set wrong value : [abc]".
     */
    public String addExtraMessage(String extraMessage) {
        return message + "[" + extraMessage + "]";
    }
}
