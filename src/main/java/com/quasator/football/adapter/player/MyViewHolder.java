/*
 * Holds the views of one followed-player row. They are looked up once in the constructor, so
 * PlayerAttentionListAdapter in the same package can bind them straight through package-private
 * fields.
 */
package com.quasator.football.adapter.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.ui.widget.font.FontTextView;

class MyViewHolder extends RecyclerView.ViewHolder {
    ImageView imageHead, imageLeagues;
    TextView textLeagueName, textTeamName1, textTeamName2, textPlayerName;
    /**
     * The layout must use FontTextView for these two ids, or the casts in the constructor throw
     * ClassCastException.
     */
    FontTextView textMark, textScore;
    LinearLayout linearScore,linearMark;

    /**
     * Each id is looked up in the inflated row. An id missing from the layout leaves its field
     * null.
     */
    public MyViewHolder(View itemView) {
        super(itemView);
        imageHead = (ImageView) itemView.findViewById(R.id.imageHead);
        imageLeagues = (ImageView) itemView.findViewById(R.id.imageLeagues);
        textLeagueName = (TextView) itemView.findViewById(R.id.textLeagueName);
        textMark = (FontTextView) itemView.findViewById(R.id.textMark);
        textTeamName1 = (TextView) itemView.findViewById(R.id.textTeamName1);
        textTeamName2 = (TextView) itemView.findViewById(R.id.textTeamName2);
        textScore = (FontTextView) itemView.findViewById(R.id.textScore);
        textPlayerName = (TextView) itemView.findViewById(R.id.textPlayerName);
        linearScore = (LinearLayout) itemView.findViewById(R.id.linearScore);
        linearMark = (LinearLayout) itemView.findViewById(R.id.linearMark);
    }
}
