/*
 * Fills one live match event card from a MatchTriggerEventEntity. onFinishInflate binds the child
 * views and hides the substitution row, so it must run before setData. setData formats the match
 * minute by period and loads the team logo. It decides from the type code whether to show the
 * player name, fills the stat labels by event_id and shows or hides the substitution row.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.bean.match.MatchTriggerEventEntity;
import com.quasator.football.utils.ImageLoader;

public class MatchOnlineTriggerNormalView extends RelativeLayout {

	private TextView mTime;
	private TextView mName;
	private ImageView mTeamIcon;
	private TextView mStatRange;
	private TextView mEventDes;
	private TextView mCoreShow;
	private LinearLayout mllChange;
	private TextView mPlayerOn;
	private TextView mPlayerOff;

	private MatchTriggerEventEntity mEntity;

	private Context mContext;

	public MatchOnlineTriggerNormalView(Context context) {
		this(context, null);
	}

	/**
	 * Keeps the context for ImageLoader and for reading colour resources in setData.
	 */
	private void init(Context context, AttributeSet att) {
		this.mContext = context;

	}

	public MatchOnlineTriggerNormalView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MatchOnlineTriggerNormalView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mTime = (TextView) findViewById(R.id.txtTime);
		mName = (TextView) findViewById(R.id.txtPlayerName);
		mTeamIcon = (ImageView) findViewById(R.id.icon_team);
		mStatRange = (TextView) findViewById(R.id.txtStatRange);
		mEventDes = (TextView) findViewById(R.id.txtEventDes);
		mCoreShow = (TextView) findViewById(R.id.txtCoreShow);
		mllChange = (LinearLayout) findViewById(R.id.ll_change);
		mPlayerOn = (TextView) findViewById(R.id.txt_playeron);
		mPlayerOff = (TextView) findViewById(R.id.txt_playeroff);
		// The substitution row starts hidden. setData shows it for type 35 and hides it otherwise.
		mllChange.setVisibility(GONE);
	}

	/**
	 * 更新实时事件数据
	 * @param entity
	 */
	public void setData(MatchTriggerEventEntity entity) {
		this.mEntity = entity;
		// Minutes past the end of a half show as stoppage time: period 1 with minute 47 reads
		// 45+2', and period 2 with minute 93 reads 90+3'. Periods 3 and 4 add an extra-time
		// suffix, and period 5 shows the minute value as a round number.
		if(mEntity.getPeriod_id() == 1 && mEntity.getMin() > 45){
			mTime.setText("45+"+ (mEntity.getMin() - 45) + "'");
		}else if(mEntity.getPeriod_id() == 2 && mEntity.getMin() > 90){
			mTime.setText("90+" + (mEntity.getMin() - 90) + "'");
		}else if((mEntity.getPeriod_id() == 3) || (mEntity.getPeriod_id() == 4)){
			mTime.setText(mEntity.getMin() + "'(加时)");
		}else if(mEntity.getPeriod_id() == 5){
			mTime.setText("第"+mEntity.getMin() +"轮");
		}else {
			mTime.setText(mEntity.getMin() + "'");
		}

		ImageLoader.loadLogo(mContext, mEntity.getTeam_logo(), mTeamIcon);

		// type_id is split into a two-character prefix and a two-character code: "0135" gives
		// type1 "01" and type2 "35". With exactly three characters type2 keeps the whole string,
		// and with two or fewer type1 stays null.
		String typeName = mEntity.getType_id();
		 String type1 = null;
		 String type2 = typeName;
		 
		 if (typeName.length() > 2) {
			 type1 = typeName.substring(0, 2);
		}
		 if (typeName.length() > 3) {
		 	type2 = typeName.substring(2, 4);
		}
		 // With prefix 01 the player name is blanked unless the code is 03; "0135" therefore shows
		 // no name.
		 if (type1 != null && type1.compareToIgnoreCase("01") == 0
				 && type2.compareToIgnoreCase("03") != 0) {
			 mName.setText("");
		} else {
			 mName.setText(mEntity.getPlayer_name());
		}
		 
		 // type2 must be numeric text, since parseInt throws NumberFormatException otherwise.
		 int nType = Integer.parseInt(type2);
		int statRange = mEntity.getEvent_id();
		// event_id 1 puts the type name in the large field and the score below it, while 2 and 3
		// show the total labelled as season or match. Any other value leaves the previous texts in
		// place.
		if (statRange == 1) {
			mStatRange.setText("本场");
			mCoreShow.setText(mEntity.getType_name());
			mEventDes.setText(mEntity.getScore());
		} else if (statRange == 2) {
			mStatRange.setText("本赛季");
			mCoreShow.setText("" + mEntity.getTotal());
			mEventDes.setText(mEntity.getType_name());
		} else if (statRange == 3) {
			mStatRange.setText("本场");
			mCoreShow.setText("" + mEntity.getTotal());
			mEventDes.setText(mEntity.getType_name());
		}

		// In period 5 the large field is replaced by a scored or missed label in green or red.
		// Every other period resets its colour to yellow, so a reused card does not keep a green
		// or red colour.
		if(mEntity.getPeriod_id() == 5){
			mEventDes.setText(mEntity.getType_name());
			if(mEntity.getOutcome() == 1){
				mCoreShow.setTextColor(mContext.getResources().getColor(R.color.green));
				mCoreShow.setText("罚进");
			}else {
				mCoreShow.setTextColor(mContext.getResources().getColor(R.color.red_card_color));
				mCoreShow.setText("罚丢");
			}
		}else {
			mCoreShow.setTextColor(mContext.getResources().getColor(R.color.main_yellow_color));
		}
		// Type code 35 is the only one that shows the players coming on and going off.
		if(nType == 35){
			mllChange.setVisibility(VISIBLE);
			mPlayerOn.setText(mEntity.getPlayer_on_name());
			mPlayerOff.setText(mEntity.getPlayer_off_name());
		} else {
			mllChange.setVisibility(GONE);
		}
	}

}
