/*
 * Row of the competition-choosing list with a checkbox, a logo and a "name(count)" label. bindData
 * records the row's section and item indices and the shared entity list, and shows the entity's
 * choice state. It then attaches a checkbox listener that writes the new state back into the
 * entity, adds or removes the competition id under the given key in the UserCompetition singleton,
 * and posts a user-changed event on the default EventBus. Tapping the row forwards the indices and
 * the entity to the listener set by setItemClickListener, so bindData must run before any click.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.choose;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.UserCompetitionEntity;
import com.quasator.football.data.UserCompetition;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.ImageLoader;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChooseItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.cb_stat_type)
    CheckBox mStatName;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Null until setItemClickListener is called; row clicks are ignored meanwhile.
     */
    protected ItemClickListener itemClickListener = null;
    private Context context;
    private int sectionPosition;
    private int itemPosition;
    List<UserCompetitionEntity> competitionList;

    public ChooseItemViewHolder(View itemView, final Context _context) {
        super(itemView);
        context = _context;
        ButterKnife.bind(ChooseItemViewHolder.this, itemView);
        // The whole row becomes the click target, routed to onClick below.
        itemView.setOnClickListener(ChooseItemViewHolder.this);
    }

    public void bindData(final int sectionPosition, final int itemPosition, List<UserCompetitionEntity> datalist, final String matchTypePrefixKey, Map<String, String> countList) {
        this.sectionPosition = sectionPosition;
        this.itemPosition = itemPosition;
        competitionList = datalist;
        // Detaching the listener first stops setChecked below from firing the previous binding's
        // listener, which would otherwise follow or unfollow a competition and post an event just
        // because the row was reused.
        mStatName.setOnCheckedChangeListener(null);
        if (competitionList.get(itemPosition).isChoice()) {
            mStatName.setChecked(true);
        } else {
            mStatName.setChecked(false);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(competitionList.get(this.itemPosition).getCompetition_name_zh()).append("(");
        // Counts are keyed by the competition id as a string: with countList {"17":"5"}, id 17
        // shows "Name(5)", and an id absent from the map shows "Name(0)".
        if (countList.containsKey(competitionList.get(this.itemPosition).getCompetition_id() + "")) {
            stringBuilder.append(countList.get(competitionList.get(this.itemPosition).getCompetition_id() + ""));
        } else {
            stringBuilder.append(0);
        }
        stringBuilder.append(")");

        tv_name.setText(stringBuilder.toString());
        ImageLoader.loadImageWithPlaceholder(context, competitionList.get(this.itemPosition).getCompetition_logo(), iv_logo, R.drawable.ic_default_competition);
        mStatName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // itemPosition and competitionList are read from the holder when the box is
                // toggled, so the most recent bindData decides which entity changes.
                competitionList.get(ChooseItemViewHolder.this.itemPosition).setChoice(isChecked);
                if (isChecked) {
                    //加入关注
                    UserCompetition.getInstance().addCompetitionById(matchTypePrefixKey, competitionList.get(ChooseItemViewHolder.this.itemPosition).getCompetition_id());
                } else {
                    //取消关注
                    UserCompetition.getInstance().removeCompetitionById(matchTypePrefixKey, competitionList.get(ChooseItemViewHolder.this.itemPosition).getCompetition_id());
                }
                // Posted for both checking and unchecking, after the singleton has been updated.
                EventBus.getDefault().post(new EventCenter<Integer>(Constants.EVENT_COMPETITION_USER_CHANGED));
            }
        });
    }

    public void setItemClickListener(ItemClickListener _itemClickListener) {
        itemClickListener = _itemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(itemView, sectionPosition, itemPosition, competitionList.get(itemPosition));
        }
    }
}
