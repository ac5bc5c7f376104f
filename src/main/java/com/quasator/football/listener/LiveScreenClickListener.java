/*
 * Click callback pair: go2Second gets a position and object, back2First nothing.
 */
package com.quasator.football.listener;

/**
 * 直播的点击事件
 *
 */
public interface LiveScreenClickListener {
    void go2Second(int position, Object clickobject);

    void back2First();
}
