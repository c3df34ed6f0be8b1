// Stands in for RConcise's RClient: a base URL plus the headers sent with every request.
package com.egbert.rconcise;

import java.util.LinkedHashMap;
import java.util.Map;

public class RClient {
    private volatile String baseUrl = "";
    private final Map<String, String> headers = new LinkedHashMap<>();

    public RClient baseUrl(String url) {
        baseUrl = url == null ? "" : url;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public synchronized RClient addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public synchronized RClient removeHeader(String name) {
        headers.remove(name);
        return this;
    }

    public synchronized Map<String, String> getHeaders() {
        return new LinkedHashMap<>(headers);
    }

    /** {@code path} joined to the base URL; an absolute http(s) URL is kept as it is. */
    public String resolve(String path) {
        if (path == null) {
            path = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = baseUrl;
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.isEmpty() && !base.endsWith("/") && !path.isEmpty() && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }
}
