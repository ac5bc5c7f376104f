/*
 * Looks up an image path for a date and code and reports it as a plain String. fetchImagePath
 * always queues a Volley request, with no isEnabled() check. It parses the JSON object reply into
 * a string map and passes the map's "path" entry to onSuccess with the caller's requestId.
 */
package com.quasator.football.fetch.cup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.fetch.ImagePathService;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * 拉取图片路径
 */
public class ImagePathFetcher implements ImagePathService {
    /**
     * This callback receives the bare path string, or the error message.
     */
    private ResultCallback<String> callback = null;

    public ImagePathFetcher(ResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchImagePath(final String tag, final int requestId, String date, String code) {
        GsonRequest<Map<String, String>> request = new GsonRequest<>(
                ApiUrls.getInstance().cupKnockoutUrl(date, code), "", RequestHeaders.getInstance().getHeaders(),
                new TypeToken<Map<String, String>>() {
                }.getType(),
                new Response.Listener<Map<String, String>>() {
                    @Override
                    public void onResponse(Map<String, String> stringStringMap) {
                        // Map.get returns null when the reply has no "path" key, so onSuccess can
                        // receive null instead of a path.
                        callback.onSuccess(requestId, stringStringMap.get("path"));
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Only the message text is passed on, and it may be null.
                        callback.onException(volleyError.getMessage());
                    }
                });
        request.setShouldCache(true);
        // The tag lets the caller cancel this request through the queue by tag.
        request.setTag(tag);
        VolleyHelper.getInstance().getRequestQueue().add(request);
    }
}
