/*
 * Backs a grid of checkboxes, one per competition entry, each labelled with the entry's Chinese
 * name and a match count in parentheses. When a box is checked or unchecked, the entry's choice
 * flag changes and the competition id is added to or removed from the current user through the
 * UserCompetition singleton. A competition-changed event is then posted on the default EventBus.
 * Counts come from a map supplied through setMatchCounts and the user id from setUserId. getView
 * and its listener read both, so they should be set before the grid is drawn or tapped.
 */
package com.quasator.football.adapter.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.UserCompetitionEntity;
import com.quasator.football.data.UserCompetition;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 比赛类型GridView的适配器
 *
 */
public class CompetitionGridAdapter extends BaseAdapter {

    /**
     * The same list instance is kept for the adapter's life: setCompetitions clears and refills it
     * in place, so the list handed to the constructor is the one that changes.
     */
    private List<UserCompetitionEntity> competitions;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Keyed by the competition id turned into a string, so id 8 is looked up as "8"; values are
     * appended to the label as they are.
     */
    private Map<String, String> matchCounts;
    private String userId;

    public CompetitionGridAdapter(List<UserCompetitionEntity> competitions,
                               Context context) {
        this.competitions = competitions;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    // 用于改变选中状态
    public void toggleChoice(int position) {
        // Flips the flag on the entry itself; the refresh makes getView redraw each checkbox from
        // the flags.
        competitions.get(position).setChoice(!competitions.get(position).isChoice());
        //刷新列表
        notifyDataSetChanged();
    }

    public void setMatchCounts(Map<String, String> matchCounts) {
        this.matchCounts = matchCounts;
    }

    public void setCompetitions(List<UserCompetitionEntity> competitions) {
        this.competitions.clear();
        this.competitions.addAll(competitions);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int getCount() {
        return competitions.size();
    }

    @Override
    public Object getItem(int position) {
        return competitions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the entry.
        return position;
    }

    class ViewHolder {
        protected CheckBox checkBox;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            //避免ListView重复布局引起的卡顿
            convertView = inflater.inflate(R.layout.grid_competition_item, null);
            holder = new ViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_stat_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The listener must be cleared before setChecked on a recycled view; otherwise the
        // previous row's listener would fire, change that other competition for the user and post
        // an event.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (competitions.get(position).isChoice()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // Builds "name(count)": with a count of "5" the label is "Name(5)", and with no map entry
        // for the id it is "Name(0)".
        StringBuilder builder=new StringBuilder();
        builder.append(competitions.get(position).getCompetition_name_zh());
        builder.append("(");
        if (matchCounts.containsKey(""+competitions.get(position).getCompetition_id())){
            builder.append(matchCounts.get(""+competitions.get(position).getCompetition_id()));
        }else{
            builder.append(0);
        }
        builder.append(")");

        holder.checkBox.setText(builder.toString());

        // A fresh listener is attached on every bind, so the captured position always matches the
        // row now shown.
        holder.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                competitions.get(position).setChoice(isChecked);
                if (isChecked){
                    UserCompetition.getInstance().addCompetitionById(userId,competitions.get(position).getCompetition_id());
                }else{
                    UserCompetition.getInstance().removeCompetitionById(userId,competitions.get(position).getCompetition_id());
                }
                //通知上层监听者更新UI
                EventBus.getDefault().post(new EventCenter<Void>(Constants.EVENT_COMPETITION_USER_CHANGED));
            }
        });

        return convertView;
    }
}
