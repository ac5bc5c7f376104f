/*
 * Volley request that turns a response body into an object of a caller-given type with Gson and
 * hands it to a listener. The constructor picks the method: the String forms build a GET that
 * carries no form fields, and the Map form builds a POST. Volley asks getHeaders and getParams
 * while sending. It then calls parseNetworkResponse to decode the bytes and deliverResponse with
 * the result. A decoding failure goes to the error listener as a ParseError instead.
 */
package com.android.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Volley 请求，用 Gson 把返回的 JSON 解析成调用方给出的类型
 * <p>
 * A String second argument makes a GET: the query is already joined to the url, so nothing more is
 * sent. A Map second argument makes a POST with those form fields (getParams).
 */
public class GsonRequest<T> extends Request<T> {

    /**
     * One Gson instance per request, used only by parseNetworkResponse.
     */
    private final Gson gson = new Gson();
    /**
     * Kept as a Type rather than a Class so generic targets, such as a list of records, decode
     * with their element type.
     */
    private final Type type;
    private final Map<String, String> headers;
    private final Map<String, String> params;
    private final Response.Listener<T> listener;

    /**
     * GET，参数已拼接在 url 后
     */
    public GsonRequest(String url, String getParam, Type type,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // Passes null headers, so getHeaders falls back to the default headers.
        this(url, getParam, null, type, listener, errorListener);
    }

    /**
     * GET，参数已拼接在 url 后，附加请求头
     */
    public GsonRequest(String url, String getParam, Map<String, String> headers, Type type,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.type = type;
        this.headers = headers;
        // With null params Volley encodes no form body, so a GET sends only the url.
        this.params = null;
        this.listener = listener;
    }

    /**
     * POST，params 作为表单字段发送
     */
    public GsonRequest(String url, Map<String, String> params, Map<String, String> headers, Type type,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.type = type;
        this.headers = headers;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Caller headers replace the defaults entirely rather than being merged with them.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Charset comes from the Content-Type header, falling back to UTF-8; for example
            // "application/json; charset=GBK" decodes as GBK.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T result = gson.fromJson(json, type);
            // The cache entry is built from the response headers so Volley can reuse or revalidate
            // this answer.
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both failure kinds become a ParseError, which reaches the error listener rather than
            // the success listener.
            return Response.error(new ParseError(e));
        } catch (JsonParseException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // A null listener makes the result silently dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
