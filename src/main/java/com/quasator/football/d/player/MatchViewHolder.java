/*
 * Holds the views of one followed-player row, looked up by id once when the holder is created so
 * AttentionPlayerAdapter can rebind them on every scroll without searching the layout again.
 */
package com.quasator.football.d.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.ui.widget.font.FontTextView;

class MatchViewHolder extends RecyclerView.ViewHolder {

    ImageView headImage, leaguesImage;
    TextView leagueName, homeTeamName, awayTeamName, playerName;
    FontTextView markText, scoreText;
    LinearLayout markLayout, scoreLayout;

    public MatchViewHolder(View itemView) {
        super(itemView);
        // Each cast assumes the row layout declares that id with the matching widget type;
        // textMark and textScore must be FontTextView, linearScore and linearMark LinearLayout.
        headImage = (ImageView) itemView.findViewById(R.id.imageHead);
        leaguesImage = (ImageView) itemView.findViewById(R.id.imageLeagues);
        leagueName = (TextView) itemView.findViewById(R.id.textLeagueName);
        markText = (FontTextView) itemView.findViewById(R.id.textMark);
        homeTeamName = (TextView) itemView.findViewById(R.id.textTeamName1);
        awayTeamName = (TextView) itemView.findViewById(R.id.textTeamName2);
        scoreText = (FontTextView) itemView.findViewById(R.id.textScore);
        playerName = (TextView) itemView.findViewById(R.id.textPlayerName);
        scoreLayout = (LinearLayout) itemView.findViewById(R.id.linearScore);
        markLayout = (LinearLayout) itemView.findViewById(R.id.linearMark);
    }
}
