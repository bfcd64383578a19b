/*
 * Generic reply envelope: success flag, message text, typed data payload.
 */
package com.jalranex.network;

public class ServerResult<T> {
    public boolean success;
    public String message;
    public T data;
}
