/*
 * data has no setter, so it stays null unless deserialization fills it.
 */
package com.pelrofen.common.data.model;

/**
 * Envelope of the REST replies that wrap their payload in a "data" member.
 *
 * @param <T> type of the payload
 */
public class ApiResponse<T> {
    private T data;

    public T getData() {
        return data;
    }
}
