/*
 * Binds a comment to an item_comment row: the avatar through ImageLoader with a default profile
 * placeholder, the nickname, content and match info as text, and the creation time shown relative
 * to today by formatTime.
 */
package com.quasator.football.match.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.bean.match.Comment;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.ImageLoader;

class CommentViewHolder extends RecyclerView.ViewHolder {
    View rootView;
    ImageView avatarView;
    TextView nickView;
    TextView timeView;
    TextView stateView;
    TextView contentView;

    public CommentViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        // These ids must exist in the inflated layout, since findViewById returns null for an id
        // it cannot find.
        this.avatarView = (ImageView) itemView.findViewById(R.id.imageProfile);
        this.nickView = (TextView) itemView.findViewById(R.id.textNick);
        this.timeView = (TextView) itemView.findViewById(R.id.textTime);
        this.stateView = (TextView) itemView.findViewById(R.id.textGameState);
        this.contentView = (TextView) itemView.findViewById(R.id.textContent);
    }

    private String formatTime(String updateTime) {
        String timeStr = null;
        String normalizedTime = DateUtils.normalizeDateString(updateTime);
        // The time is normalized once, so the day-offset check and every parse below read the same
        // "yyyy-MM-dd HH:mm:ss" form.
        int dayOffset = DateUtils.getDayOffset(normalizedTime, "yyyy-MM-dd HH:mm:ss");
        // An offset of 0 and an offset of -1 each get their own fixed prefix followed by HH:mm.
        // Any other offset, earlier or later, falls to the MM-dd HH:mm form, which shows no year.
        if (dayOffset == 0) {
            timeStr = "今天" + DateUtils.formatDate(DateUtils.parseDate(normalizedTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        } else if (dayOffset == -1) {
            timeStr = "昨天" + DateUtils.formatDate(DateUtils.parseDate(normalizedTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        } else {
            timeStr = DateUtils.formatDate(DateUtils.parseDate(normalizedTime, "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm");
        }

        return timeStr;
    }

    public void bindData(Context context, Comment comment) {
        ImageLoader.loadImageWithPlaceholder(context, comment.getHead(), this.avatarView, R.drawable.ic_default_user_profile);
        // Appending an empty string turns each value into text before setText, so a null field
        // appears as the word null.
        this.contentView.setText(comment.getContent() + "");
        this.nickView.setText(comment.getNickname() + "");
        this.stateView.setText(comment.getMatch_info() + "");
        this.timeView.setText(formatTime(comment.getCreate_time()));
    }

}
