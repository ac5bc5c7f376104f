/*
 * Backs a grid of check boxes with one box per competition, each labelled with its Chinese name
 * and a match count. Checking or unchecking a box sets the entity's choice flag and adds or
 * removes that competition id in the UserCompetition singleton under the current status. It then
 * posts EVENT_COMPETITION_USER_CHANGED on the default EventBus. getView reads the count map
 * without a null check, so setCompetitionMatchNum has to run before the grid first draws, and
 * setStatus before any box is toggled.
 */
package com.quasator.football.adapter.competition;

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
 * 用户选择联赛item adapter
 */
public class UserCompetitionItemAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<UserCompetitionEntity> mItemList;
    /**
     * Maps a competition id, as a string, to the match count shown in parentheses.
     */
    private Map<String,String> mMapData;
    /**
     * Sent to UserCompetition with every add or remove, so choices are recorded per status.
     */
    private String mStatus; //直播 完场 赛程

    public UserCompetitionItemAdapter(List<UserCompetitionEntity> statList, Context context) {
        // The caller's list is kept by reference, and setData later clears and refills this same
        // object.
        mItemList = statList;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemView holder;
        if (convertView == null) {
            convertView= mInflater.inflate(R.layout.grid_competition_item, null);
            holder = new ItemView();
            holder.mStatName = (CheckBox) convertView.findViewById(R.id.cb_stat_type);
            convertView.setTag(holder);
        } else {
            holder = (ItemView) convertView.getTag();
        }

        // The listener is removed before the checked state is set. Otherwise a recycled view's old
        // listener would fire for its previous position, change that entity's choice and post an
        // event.
        holder.mStatName.setOnCheckedChangeListener(null);
        if(mItemList.get(position).isChoice()){
            holder.mStatName.setChecked(true);
        }else{
            holder.mStatName.setChecked(false);
        }

        // The label is name, "(", count, ")". For example, if id 12 maps to "5" the box reads
        // "Name(5)", and with no entry for "12" it reads "Name(0)".
        StringBuilder sb = new StringBuilder();
        sb.append(mItemList.get(position).getCompetition_name_zh());
        sb.append("(");
        if(mMapData.containsKey(""+mItemList.get(position).getCompetition_id())){
            sb.append(mMapData.get(""+mItemList.get(position).getCompetition_id()));
        }else{
            sb.append( 0);
        }
        sb.append(")");
        holder.mStatName.setText(sb.toString());

        // The listener captures this position, which is why a new one is attached on every bind.
        holder.mStatName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mItemList.get(position).setChoice(b);
                if(b){
                    UserCompetition.getInstance().addCompetitionById(mStatus,
                            mItemList.get(position).getCompetition_id());
                }else{
                    UserCompetition.getInstance().removeCompetitionById(mStatus,
                            mItemList.get(position).getCompetition_id());
                }
                EventBus.getDefault().post(new EventCenter(Constants.EVENT_COMPETITION_USER_CHANGED));
            }
        });
        return convertView;
    }

    /**
     * Flips the choice flag and redraws. The redraw sets the box while no listener is attached, so
     * UserCompetition is not touched and no event is posted.
     */
    public void setChoiceStat(int position){
        mItemList.get(position).setChoice(!mItemList.get(position).isChoice());
        notifyDataSetChanged();
    }

    /**
     * 替换列表内容，不刷新界面
     * @param data
     */
    public void setData(List<UserCompetitionEntity> data){
        // Because the list object held since construction is refilled, the caller's original list
        // is emptied and refilled with it.
        mItemList.clear();
        mItemList.addAll(data);
    }

    /**
     * 赛事包含场次
     * @param data
     */
    public void setCompetitionMatchNum(Map<String,String> data){
        mMapData=data;
    }

    /**
     * 直播 完场  赛程
     * @param data
     */
    public void setStatus(String data){
        mStatus=data;
    }

    class ItemView {
        protected CheckBox mStatName;
    }

}
