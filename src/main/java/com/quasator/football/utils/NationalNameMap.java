/*
 * Process-wide lookup from an id string to a national name, filled once from the bundled
 * national.json asset. That asset must be a flat JSON object mapping string keys to string values.
 * load must run before getName returns anything; until then every lookup yields null.
 */
package com.quasator.football.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class NationalNameMap {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private volatile static NationalNameMap instance;

    private Map<String, String> names;

    private NationalNameMap() {
        names = new HashMap<>();
    }

    public static NationalNameMap getInstance() {
        if (null == instance) {
            synchronized (NationalNameMap.class) {
                if (null == instance) {
                    instance = new NationalNameMap();
                }
            }
        }
        return instance;
    }

    public String getName(String id) {
        if (names.containsKey(id)) {
            return names.get(id);
        }
        return null;
    }

    public void load(Context context) {
        // A non-empty map means an earlier load succeeded. An empty result or a failed read leaves
        // the map empty, so the next call tries again.
        if (names.size() > 0) {
            return;
        }
        Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            InputStream is = context.getAssets().open("national.json");
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            String json = new String(buffer, "utf-8");
            is.close();
            System.out.println(json);
            // Replaces the whole map with the parsed one rather than merging.
            names = gson.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
