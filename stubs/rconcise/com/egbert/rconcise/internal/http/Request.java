// Stands in for RConcise's Request: a JSON POST to the client's base URL + path, answered on the
// main thread through an IRespListener.
package com.egbert.rconcise.internal.http;

import android.app.Activity;

import com.egbert.rconcise.RClient;
import com.egbert.rconcise.internal.Dispatcher;
import com.egbert.rconcise.listener.IRespListener;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class Request {
    private static final int TIMEOUT_MS = 15000;

    private final String url;
    private final Map<String, String> headers;
    private final String body;
    private final WeakReference<Activity> activity;
    private final IRespListener<String> listener;

    private Request(Builder builder) {
        url = builder.client.resolve(builder.url);
        headers = builder.client.getHeaders();
        body = builder.params == null ? "" : builder.params.toString();
        activity = builder.activity == null ? null : new WeakReference<>(builder.activity);
        listener = builder.listener;
    }

    public void post() {
        Dispatcher.work(this::execute);
    }

    private void execute() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            for (Map.Entry<String, String> h : headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            conn.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            int code = conn.getResponseCode();
            String resp = Dispatcher.readBody(conn, code);
            if (code >= 200 && code < 300) {
                if (resp.isEmpty()) {
                    deliver(l -> l.onError(null, "数据为null"));
                } else {
                    deliver(l -> l.onSuccess(resp));
                }
            } else {
                String msg = resp.isEmpty() ? conn.getResponseMessage() : resp;
                deliver(l -> l.onFailure(code, msg));
            }
        } catch (Exception e) {
            deliver(l -> l.onError(e, e.getMessage()));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void deliver(Callback callback) {
        if (listener == null) {
            return;
        }
        Dispatcher.main(() -> {
            if (activity != null) {
                Activity a = activity.get();
                if (a == null || a.isFinishing() || a.isDestroyed()) {
                    return;
                }
            }
            callback.call(listener);
        });
    }

    private interface Callback {
        void call(IRespListener<String> listener);
    }

    public static final class Builder {
        private final String url;
        private RClient client;
        private Activity activity;
        private Object params;
        private IRespListener<String> listener;

        private Builder(String url) {
            this.url = url;
        }

        /** {@code url} is relative to the client's base URL. */
        public static Builder create(String url) {
            return new Builder(url);
        }

        public Builder client(RClient client) {
            this.client = client;
            return this;
        }

        /** Callbacks are dropped once this activity is finishing or destroyed. */
        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** A String is sent as it is (a JSON body); anything else as its toString(). */
        public Builder addParams(Object params) {
            this.params = params;
            return this;
        }

        public Builder respStrListener(IRespListener<String> listener) {
            this.listener = listener;
            return this;
        }

        public Request build() {
            if (client == null) {
                throw new IllegalArgumentException("RClient cannot be null");
            }
            return new Request(this);
        }

        public void post() {
            build().post();
        }
    }
}
