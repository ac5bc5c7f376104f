/*
 * Holds one entry under a match, read through getters only. data_type decides whether the entry is
 * a plain comment or a paid recommendation, and isComment turns that string into a boolean.
 */
package com.quasator.football.bean.match;

import com.galrifen.corelibrary.entity.fontstyle.PreItem;

/**
 * 评论: one comment (data_type 1) or paid recommendation (data_type 2) under a match.
 */
public class Comment {

    private String id;
    private String data_type;
    private String head;
    private String nickname;
    private String content;
    private String match_info;
    private String create_time;
    private String hit;
    private PreItem rich;

    public String getId() {
        return id;
    }

    public String getData_type() {
        return data_type;
    }

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getMatch_info() {
        return match_info;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHit() {
        return hit;
    }

    public PreItem getRich() {
        return rich;
    }

    /**
     * A plain comment, as opposed to a paid recommendation (data_type "2").
     */
    public boolean isComment() {
        // Only the exact string "2" counts as a recommendation. Null, "1" or any other value,
        // including an unset data_type, is treated as a plain comment; for example, data_type "02"
        // returns true.
        return !"2".equals(data_type);
    }
}
