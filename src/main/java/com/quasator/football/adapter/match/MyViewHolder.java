/*
 * Binds one comment row. The author's avatar loads through GlideUtils with a default profile
 * drawable as placeholder, and the nickname, match info and content fill text views. timeFormat
 * turns the creation time into a short relative label.
 */
package com.quasator.football.adapter.match;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.match.Comment;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.GlideUtils;

import java.util.Date;

/**
 * Looks up its child views once in the constructor, so rendar only sets values when the holder is
 * recycled.
 */
class MyViewHolder extends RecyclerView.ViewHolder {
    View itemView;
    ImageView imageProfile;
    TextView textNick;
    TextView textTime;
    TextView textGameState;
    TextView textContent;
    public MyViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        imageProfile = (ImageView) itemView.findViewById(R.id.imageProfile);
        textNick = (TextView) itemView.findViewById(R.id.textNick);
        textTime = (TextView) itemView.findViewById(R.id.textTime);
        textGameState = (TextView) itemView.findViewById(R.id.textGameState);
        textContent = (TextView) itemView.findViewById(R.id.textContent);
    }
    /**
     * Needs a Context for the image load; each text value is concatenated with an empty string so
     * that setText always receives a String.
     */
    public void rendar(Context context, Comment messages) {
        GlideUtils.loadImageByPlaceholder(context, messages.getHead(), imageProfile, R.drawable.ic_default_user_profile);
        textContent.setText(messages.getContent()+"");
        textNick.setText(messages.getNickname()+"");
        textGameState.setText(messages.getMatch_info()+"");
        textTime.setText(timeFormat(messages.getCreate_time()));

    }
    /**
     * Rewrites the millisecond string as "yyyy-MM-dd HH:mm:ss", then picks a label from its day
     * offset: 0 gives 今天 plus HH:mm (for example 今天14:05), -1 gives 昨天 plus HH:mm, and any other
     * offset gives MM-dd HH:mm with no prefix.
     */
    private  String timeFormat(String tt){
        String time = DateUtils.millisToDateString(tt);
        // The same pattern must be used here and in every parse below, since all of them read the
        // string produced on the line above.
        int today = DateUtils.getDayOffset(time, "yyyy-MM-dd HH:mm:ss");
        if(today ==0){
            Date date = DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss");
            String todayStr = DateUtils.formatDate(date, "HH:mm");
            return "今天"+todayStr;
        }else if(today ==-1){
            Date date = DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss");
            String todayStr = DateUtils.formatDate(date, "HH:mm");
            return "昨天"+todayStr;
        }else{
            Date date = DateUtils.parseDate(time, "yyyy-MM-dd HH:mm:ss");
            return DateUtils.formatDate(date, "MM-dd HH:mm");
        }
    }
}
