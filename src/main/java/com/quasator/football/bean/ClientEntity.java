/*
 * Plain mutable holder for two message strings, a download path and two int flags, where every
 * getter and setter reads or writes one field with no checks or conversion; strings stay null and
 * ints 0 until set.
 */
package com.quasator.football.bean;

public class ClientEntity {
    private String content;
    private String dowloadPath;
    private int forceUp;
    private String force_content;
    private int upgrade;

    public String getContent() {
        return content;
    }

    public String getDowloadPath() {
        return dowloadPath;
    }

    public int getForceUp() {
        return forceUp;
    }

    public String getForce_content() {
        return force_content;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDowloadPath(String dowloadPath) {
        this.dowloadPath = dowloadPath;
    }

    public void setForceUp(int forceUp) {
        this.forceUp = forceUp;
    }

    public void setForce_content(String force_content) {
        this.force_content = force_content;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }
}
