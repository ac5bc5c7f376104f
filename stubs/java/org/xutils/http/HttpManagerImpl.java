// Stand-in for xUtils3 (org.xutils.http.HttpManagerImpl), which no registry here serves.
// Requests run on a background thread with HttpURLConnection; the callbacks run on the main
// thread. A body with files goes as multipart/form-data, one with text only as a URL-encoded
// form. The answer is handed over as a String.
package org.xutils.http;

import android.os.Handler;
import android.os.Looper;

import org.xutils.HttpManager;
import org.xutils.common.Callback;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpManagerImpl implements HttpManager {

    private static final HttpManagerImpl INSTANCE = new HttpManagerImpl();
    private static final String LINE_END = "\r\n";

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpManagerImpl() {
    }

    public static HttpManagerImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public <T> Callback.Cancelable post(final RequestParams entity, final Callback.CommonCallback<T> callback) {
        final Task task = new Task();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String result = null;
                Throwable error = null;
                try {
                    result = execute(entity, task);
                } catch (Throwable t) {
                    error = t;
                }
                deliver(task, callback, result, error);
            }
        });
        return task;
    }

    @SuppressWarnings("unchecked")
    private <T> void deliver(final Task task, final Callback.CommonCallback<T> callback,
                             final String result, final Throwable error) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (task.isCancelled()) {
                        callback.onCancelled(new Callback.CancelledException("cancelled by user"));
                    } else if (error != null) {
                        callback.onError(error, false);
                    } else {
                        try {
                            // The answer reaches onSuccess as the raw response String through an
                            // unchecked cast. A callback declared for any other type fails with a
                            // ClassCastException, which is passed to onError with true. xUtils3
                            // instead converts the answer to the callback's declared result type.
                            callback.onSuccess((T) result);
                        } catch (Throwable t) {
                            callback.onError(t, true);
                        }
                    }
                } finally {
                    callback.onFinished();
                }
            }
        });
    }

    private String execute(RequestParams params, Task task) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(params.getUri()).openConnection();
        task.connection = conn;
        try {
            conn.setConnectTimeout(params.getConnectTimeout());
            conn.setReadTimeout(params.getConnectTimeout());
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            if (params.getFileParams().isEmpty()) {
                byte[] body = formBody(params.getTextParams());
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            } else {
                String boundary = "----xutils" + Long.toHexString(System.nanoTime());
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                try (DataOutputStream out = new DataOutputStream(conn.getOutputStream())) {
                    writeMultipart(out, boundary, params);
                }
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                // A status outside 2xx is reported here as a plain IOException carrying the code
                // and message in its text. xUtils3 reports it as its own HttpException, from which
                // the code can be read.
                throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
            }
            try (InputStream in = conn.getInputStream()) {
                return new String(readAll(in), charset(conn.getContentType()));
            }
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] formBody(List<String[]> fields) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String[] field : fields) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(field[0], "UTF-8")).append('=')
                    .append(URLEncoder.encode(field[1] == null ? "" : field[1], "UTF-8"));
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void writeMultipart(DataOutputStream out, String boundary, RequestParams params) throws IOException {
        for (String[] field : params.getTextParams()) {
            out.write(("--" + boundary + LINE_END).getBytes(StandardCharsets.UTF_8));
            out.write(("Content-Disposition: form-data; name=\"" + field[0] + "\"" + LINE_END).getBytes(StandardCharsets.UTF_8));
            out.write(("Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END).getBytes(StandardCharsets.UTF_8));
            out.write((field[1] == null ? "" : field[1]).getBytes(StandardCharsets.UTF_8));
            out.write(LINE_END.getBytes(StandardCharsets.UTF_8));
        }
        for (Object[] field : params.getFileParams()) {
            File file = (File) field[1];
            out.write(("--" + boundary + LINE_END).getBytes(StandardCharsets.UTF_8));
            out.write(("Content-Disposition: form-data; name=\"" + field[0] + "\"; filename=\""
                    + file.getName() + "\"" + LINE_END).getBytes(StandardCharsets.UTF_8));
            out.write(("Content-Type: application/octet-stream" + LINE_END + LINE_END).getBytes(StandardCharsets.UTF_8));
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            out.write(LINE_END.getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--" + LINE_END).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static String charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    return part.substring("charset=".length()).replace("\"", "");
                }
            }
        }
        return "UTF-8";
    }

    private static final class Task implements Callback.Cancelable {

        private volatile boolean cancelled;
        private volatile HttpURLConnection connection;

        @Override
        public void cancel() {
            cancelled = true;
            HttpURLConnection conn = connection;
            if (conn != null) {
                conn.disconnect();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    }
}
