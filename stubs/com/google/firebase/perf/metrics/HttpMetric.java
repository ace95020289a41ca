// Stand-in for firebase-perf (not served by any registry): metrics are recorded nowhere.
package com.google.firebase.perf.metrics;

import java.net.URL;

/** One HTTP request's measurements; they are kept here and sent nowhere. */
public class HttpMetric {
    private final URL url;
    private final String httpMethod;
    private long requestPayloadSize = -1;
    private long responsePayloadSize = -1;
    private int httpResponseCode;
    private String responseContentType;

    public HttpMetric(URL url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    /**
     * Starts no timer, while Firebase Performance records the start here; stop below likewise
     * uploads nothing, where the real metric is sent.
     */
    public void start() {
    }

    public void stop() {
    }

    public long getRequestPayloadSize() {
        return requestPayloadSize;
    }

    public void setRequestPayloadSize(long bytes) {
        requestPayloadSize = bytes;
    }

    public long getResponsePayloadSize() {
        return responsePayloadSize;
    }

    public void setResponsePayloadSize(long bytes) {
        responsePayloadSize = bytes;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public void setHttpResponseCode(int code) {
        httpResponseCode = code;
    }

    public String getResponseContentType() {
        return responseContentType;
    }

    public void setResponseContentType(String contentType) {
        responseContentType = contentType;
    }
}
