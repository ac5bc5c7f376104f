/*
 * Gives a match-event popup its anchor view, the viewed match id and all match ids.
 */
package com.quasator.football.ui.widget.matchEventPop;

import android.view.View;

public interface IMatchEvent {

    /**
     * 显示图片的控件，用来根据这个控件计算弹出框的位置
     *
     * @return 相关控件
     */
    View getPopBaseView();

    /**
     * 获得正在查看的比赛id
     */
    int getCurrentGameId();

    /**
     * 获取全部比赛id
     */
    String getGameIds();

}
