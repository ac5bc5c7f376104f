package com.quasator.football.ui.widget.font;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * 字体工具: the typefaces the app ships under assets/fonts, looked up by index and loaded once.
 * Index 0 is the digit font used for scores and ranks.
 */
public class FontsUtils {
    private static final String[] FONT_PATHS = {
            "fonts/din_medium.ttf"
    };
    private static final Typeface[] sTypefaces = new Typeface[FONT_PATHS.length];

    private FontsUtils() {
    }

    /**
     * Loads every font up front so later views don't read the assets on the UI thread.
     */
    public static void init(Context context) {
        AssetManager assets = context.getAssets();
        for (int i = 0; i < FONT_PATHS.length; i++) {
            getTypeface(assets, i);
        }
    }

    /**
     * An index outside the list, or a font file that can't be read, gives the default typeface.
     */
    public static synchronized Typeface getTypeface(AssetManager assets, int index) {
        if (index < 0 || index >= FONT_PATHS.length) {
            return Typeface.DEFAULT;
        }
        if (sTypefaces[index] == null) {
            try {
                sTypefaces[index] = Typeface.createFromAsset(assets, FONT_PATHS[index]);
            } catch (RuntimeException e) {
                return Typeface.DEFAULT;
            }
        }
        return sTypefaces[index];
    }
}
