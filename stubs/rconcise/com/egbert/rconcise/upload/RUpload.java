// Stands in for RConcise's RUpload: a multipart/form-data POST to <client base URL> + url on a
// worker thread, reported to an IUploadObserver on the main thread.
package com.egbert.rconcise.upload;

import com.egbert.rconcise.RClient;
import com.egbert.rconcise.RConcise;
import com.egbert.rconcise.internal.Dispatcher;
import com.egbert.rconcise.internal.ErrorCode;
import com.egbert.rconcise.upload.listener.IUploadObserver;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.NoSuchFileException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Encodes the whole body in memory and sends it as one fixed-length POST on a Dispatcher worker.
 * The observer gets onStart and then one of onSuccess, onFailure or onError through
 * Dispatcher.main; onProgress, onPause and onCancel are never called here. upload() throws at once
 * when clientKey is unset or names no client, and a missing body posts only the closing boundary.
 */
public final class RUpload {
    private static final AtomicInteger REQUEST_CODES = new AtomicInteger();

    private final int requestCode = REQUEST_CODES.incrementAndGet();
    private final Builder builder;

    private RUpload(Builder builder) {
        this.builder = builder;
    }

    private void run(RClient client) {
        MultiPartBody body = builder.body != null ? builder.body : new MultiPartBody();
        long totalSize = body.fileSize();
        notify(o -> o.onStart(requestCode, totalSize));
        HttpURLConnection conn = null;
        try {
            String boundary = "----RUpload" + UUID.randomUUID().toString().replace("-", "");
            byte[] bytes = body.encode(boundary);
            conn = (HttpURLConnection) new URL(client.resolve(builder.url)).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            for (Map.Entry<String, String> h : client.getHeaders().entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            conn.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            int code = conn.getResponseCode();
            String resp = Dispatcher.readBody(conn, code);
            if (code >= 200 && code < 300) {
                notify(o -> o.onSuccess(requestCode, resp));
            } else {
                String msg = !resp.isEmpty() ? resp
                        : conn.getResponseMessage() != null ? conn.getResponseMessage() : String.valueOf(code);
                notify(o -> o.onFailure(requestCode, ErrorCode.SERVER_ERROR, code, msg));
            }
        } catch (IOException e) {
            ErrorCode reason = e instanceof FileNotFoundException || e instanceof NoSuchFileException
                    ? ErrorCode.FILE_NOT_FOUND : ErrorCode.NETWORK_ERROR;
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            notify(o -> o.onError(requestCode, reason, msg));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void notify(Callback callback) {
        if (builder.observer != null) {
            Dispatcher.main(() -> callback.call(builder.observer));
        }
    }

    private interface Callback {
        void call(IUploadObserver observer);
    }

    public static final class Builder {
        private final String url;
        private String clientKey;
        private MultiPartBody body;
        private IUploadObserver observer;

        private Builder(String url) {
            this.url = url;
        }

        /** {@code url} is relative to the base URL of the client named by rClientKey. */
        public static Builder create(String url) {
            return new Builder(url);
        }

        public Builder rClientKey(String key) {
            this.clientKey = key;
            return this;
        }

        public Builder multiPartBody(MultiPartBody body) {
            this.body = body;
            return this;
        }

        public Builder uploadObserver(IUploadObserver observer) {
            this.observer = observer;
            return this;
        }

        public void upload() {
            RClient client = clientKey == null ? null : RConcise.inst().rClient(clientKey);
            if (client == null) {
                throw new IllegalArgumentException("RClient cannot be null");
            }
            RUpload upload = new RUpload(this);
            Dispatcher.work(() -> upload.run(client));
        }
    }
}
