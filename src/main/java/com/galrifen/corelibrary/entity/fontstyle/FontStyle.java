package com.galrifen.corelibrary.entity.fontstyle;

/**
 * Style of one part of a text: where it begins, how long it is, its colour and font size (all as text).
 */
public class FontStyle {

    private String begin_index;
    private String length;
    private String color;
    private String font_size;

    public String getBegin_index() {
        return begin_index;
    }

    public String getLength() {
        return length;
    }

    public String getColor() {
        return color;
    }

    public String getFont_size() {
        return font_size;
    }
}
