/*
 * Loads formation layouts from the bundled formation.json asset into a map of FormationArray keyed
 * by integer id, and serves lookups through one lazily created shared instance. Callers must run
 * init with a Context before getFormationByID can find anything. Until then, or if reading the
 * asset fails, lookups return null.
 */
package com.quasator.football.bean.squard;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class FormationMap {

    /**
     * Starts empty, so the size check in init lets the first load through; the parsed map then
     * replaces this one wholesale.
     */
    private Map<Integer, FormationArray> mMap = new HashMap<>();

    private static volatile FormationMap instance;

    private FormationMap() {

    }

    /**
     * Double-checked locking: the volatile field lets other threads see a fully built instance,
     * and the inner null check stops two threads from both creating one.
     */
    public static FormationMap getInstance() {
        if (instance == null) {
            synchronized (FormationMap.class) {
                if (instance == null) {
                    instance = new FormationMap();
                }
            }
        }
        return instance;
    }

    public FormationArray getFormationByID(int id) {
        if (mMap.containsKey(id))
            return mMap.get(id);
        return null;
    }

    public void init(Context context) {
        // A non-empty map means the asset was already loaded, so later init calls return at once.
        if (mMap.size() > 0) {
            return;
        }
        Gson gson = new GsonBuilder().serializeNulls().create();
        try {
            InputStream is = context.getAssets().open("formation.json");
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            String res = new String(buffer, "utf-8");
            is.close();
            // The anonymous TypeToken subclass keeps the generic key and value types at runtime,
            // so Gson turns the JSON object's string keys into Integer keys and each value into a
            // FormationArray.
            Type type = new TypeToken<Map<Integer, FormationArray>>() {
            }.getType();
            mMap = gson.fromJson(res, type);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
