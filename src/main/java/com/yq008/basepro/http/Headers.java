/*
 * Read-only view of an answer's status code and Content-Type; ResponseHeaders implements it.
 */
package com.yq008.basepro.http;

/**
 * 响应头
 */
public interface Headers {

    String getContentType();

    int getResponseCode();
}
