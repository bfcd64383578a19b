/*
 * Holds a single public token string, which is null until assigned.
 */
package com.jalranex.data.model;

public class LoginResult {

    public String token;

}
