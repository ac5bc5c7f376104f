// Stand-in for the UMeng push SDK (com.umeng.message.entity.UMessage), which no registry here
// serves: a push message read from its JSON form
// {"body": {"title", "text", "after_open", "custom"}, "extra": {...}}.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {

    public String title;
    public String text;
    public String after_open;
    public String custom;
    public Map<String, String> extra = new HashMap<>();

    public UMessage(JSONObject json) throws JSONException {
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title");
        text = body.optString("text");
        after_open = body.optString("after_open");
        custom = body.optString("custom");
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extras.optString(key));
            }
        }
    }
}
