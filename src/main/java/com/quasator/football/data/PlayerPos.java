/*
 * Plain holder for one player's shirt number, name, screen X/Y position and shirt id.
 */
package com.quasator.football.data;

public class PlayerPos {
    /**
     * 球员身上显示的数字
     */
    public String strNum;
    /**
     * 要显示的球员名称
     */
    public String strName;
    //要显示的X坐标
    public int pointX;
    //要显示的Y坐标
    public int pointY;
    //球衣id
    public String id;
}
