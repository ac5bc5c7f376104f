/*
 * Extends BaseLoginParams with the strings of a login through another account source: identity
 * values, profile values such as head, nickname and sex, and the source and token. Each accessor
 * only stores or returns its field.
 */
package com.galrifen.corelibrary.params.user.login;

/**
 * Parameters of the third login request. Field names are the keys sent; null fields are left out.
 */
public class ThirdLoginParams extends BaseLoginParams {
    /**
     * channel, city and nickname repeat fields of LoginMobileParams as separate declarations, so a
     * change to one class does not reach the other.
     */
    private String channel;
    private String city;
    private String head;
    private String identifier;
    private String nickname;
    private String sex;
    private String source;
    private String token;
    /**
     * The underscore stays because the field name is the key sent; the accessors follow it as
     * getUnion_id and setUnion_id.
     */
    private String union_id;

    public String getChannel() {
        return channel;
    }

    public String getCity() {
        return city;
    }

    public String getHead() {
        return head;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getSource() {
        return source;
    }

    public String getToken() {
        return token;
    }

    public String getUnion_id() {
        return union_id;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }
}
