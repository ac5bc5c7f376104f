/*
 * Data holder that pairs a content string with a list of FontStyle entries. Getters return the
 * stored references as they were set, including null.
 */
package com.galrifen.corelibrary.entity.fontstyle;

import java.util.List;

public class PreItem {

    private String content;
    private List<FontStyle> styleList;

    public String getContent() {
        return content;
    }

    public List<FontStyle> getStyleList() {
        return styleList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStyleList(List<FontStyle> styleList) {
        this.styleList = styleList;
    }
}
