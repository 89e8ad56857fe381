package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Stand-in for the networking library's POST request: sends a JSON body off the main thread and
 * hands the reply's body, or the failure, to a listener on the main thread. When the system
 * property stubs.server is set (for example http://127.0.0.1:8089), the request goes there,
 * keeping the URL's path and query.
 */
public class ANRequest {
    private final String url;
    private final JSONObject body;

    ANRequest(String url, JSONObject body) {
        this.url = url;
        this.body = body;
    }

    /** Sends the request and reports its outcome to the listener. */
    public void getAsString(final StringRequestListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String response = send();
                mainHandler.post(() -> listener.onResponse(response));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onError(new ANError(e)));
            }
        }).start();
    }

    private String send() throws Exception {
        URL target = new URL(url);
        String server = System.getProperty("stubs.server");
        if (server != null) {
            target = new URL(new URL(server), target.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(String.valueOf(body).getBytes("UTF-8"));
        }
        // An error status becomes a plain exception, with no code or body kept, unlike the
        // library.
        if (connection.getResponseCode() >= 400) {
            throw new Exception("HTTP " + connection.getResponseCode());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toString("UTF-8");
    }

    /** Builds a POST request with a JSON body. */
    public static class PostRequestBuilder {
        private final String url;
        private JSONObject body;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public void addJSONObjectBody(JSONObject body) {
            this.body = body;
        }

        /** Each request runs on a thread of its own, so there is no queue for the priority to order. */
        public void setPriority(Priority priority) {
        }

        public ANRequest build() {
            return new ANRequest(url, body);
        }
    }
}
