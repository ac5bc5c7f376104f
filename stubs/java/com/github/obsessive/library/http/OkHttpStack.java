// Stand-in for com.github.obsessive.library.http.OkHttpStack (library not served by any registry),
// written from the app's callers: Volley's HttpStack carried out with OkHttp 2.
package com.github.obsessive.library.http;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Performs Volley requests through an OkHttpClient. Each request runs on a copy of the client
 * whose timeouts are the request's timeout.
 */
public class OkHttpStack implements HttpStack {

    private final OkHttpClient mClient;

    public OkHttpStack(OkHttpClient client) {
        if (client == null) {
            throw new NullPointerException("Client must not be null.");
        }
        this.mClient = client;
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        OkHttpClient client = mClient.clone();
        int timeoutMs = request.getTimeoutMs();
        client.setConnectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        client.setReadTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(timeoutMs, TimeUnit.MILLISECONDS);

        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder();
        builder.url(request.getUrl());

        Map<String, String> headers = new HashMap<String, String>();
        headers.putAll(request.getHeaders());
        if (additionalHeaders != null) {
            headers.putAll(additionalHeaders);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }

        setConnectionParametersForRequest(builder, request);

        Response okResponse = client.newCall(builder.build()).execute();

        StatusLine statusLine = new BasicStatusLine(parseProtocol(okResponse.protocol()),
                okResponse.code(), okResponse.message());
        BasicHttpResponse response = new BasicHttpResponse(statusLine);
        response.setEntity(entityFromOkHttpResponse(okResponse));

        com.squareup.okhttp.Headers responseHeaders = okResponse.headers();
        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
            response.addHeader(new BasicHeader(responseHeaders.name(i), responseHeaders.value(i)));
        }
        return response;
    }

    private static BasicHttpEntity entityFromOkHttpResponse(Response response) throws IOException {
        BasicHttpEntity entity = new BasicHttpEntity();
        ResponseBody body = response.body();
        entity.setContent(body.byteStream());
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(response.header("Content-Encoding"));
        MediaType contentType = body.contentType();
        if (contentType != null) {
            entity.setContentType(contentType.toString());
        }
        return entity;
    }

    @SuppressWarnings("deprecation")
    private static void setConnectionParametersForRequest(com.squareup.okhttp.Request.Builder builder,
                                                          Request<?> request) throws AuthFailureError {
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                // Old requests: a POST when there is a post body, a GET otherwise.
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.method("POST", RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                } else {
                    builder.method("GET", null);
                }
                break;
            case Request.Method.GET:
                builder.method("GET", null);
                break;
            case Request.Method.DELETE:
                builder.method("DELETE", null);
                break;
            case Request.Method.POST:
                builder.method("POST", createRequestBody(request));
                break;
            case Request.Method.PUT:
                builder.method("PUT", createRequestBody(request));
                break;
            case Request.Method.HEAD:
                builder.method("HEAD", null);
                break;
            case Request.Method.OPTIONS:
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builder.method("PATCH", createRequestBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static RequestBody createRequestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body == null) {
            body = new byte[0];
        }
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }

    private static ProtocolVersion parseProtocol(Protocol protocol) {
        switch (protocol) {
            case HTTP_1_0:
                return new ProtocolVersion("HTTP", 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion("HTTP", 1, 1);
            case SPDY_3:
                return new ProtocolVersion("SPDY", 3, 1);
            case HTTP_2:
                return new ProtocolVersion("HTTP", 2, 0);
            default:
                throw new IllegalStateException("Unknown protocol");
        }
    }
}
