/*
 * Shows one football team's header (English and Chinese names, coach, country for cups, logo and
 * league title) above a statistics fragment, with an arc menu that opens the schedule or the squad
 * or toggles following. getBundleExtras turns the launch extras into a BaseInfoEntity that
 * supplies every id, plus a seed TeamInfoEntity that is drawn at once. It must run before
 * initViewsAndEvents, because both the header and the fragment read mTeamInfo. When an
 * EVENT_TEAM_INFO_UPDATE event arrives, the presenter is asked for fresh data. Its answer comes
 * back through refreshListData, which fills the points and rank, swaps in the server's team info
 * and passes the stat list to the fragment.
 */
package com.quasator.football.ui.activity.coredata.team;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.bean.BaseInfoEntity;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.TeamSimpleInfoEntity;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.team.ResponseTeamInfoEntity;
import com.quasator.football.bean.team.TeamInfoEntity;
import com.quasator.football.common.Constants;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.listener.FragmentChangeListener;
import com.quasator.football.listener2.NoticeCallback;
import com.quasator.football.presenter.team.TeamInfoPresenter;
import com.quasator.football.ui.activity.base.BaseTeamInfoActivity;
import com.quasator.football.ui.fragment.coredata.team.CoreDataTeamStat2Fragment;
import com.quasator.football.ui.widget.font.FontsUtils;
import com.quasator.football.ui.widget.link.Link;
import com.quasator.football.ui.widget.link.LinkBuilder;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.ArcMenu;
import com.quasator.football.view.ErrorView;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.util.regex.Pattern;

public class CoreDataTeamInfo2Activity extends BaseTeamInfoActivity implements
		ErrorView, ListDataView<ResponseTeamInfoEntity> {

	private Logger2 logger = Logger2.getLogger(CoreDataTeamInfo2Activity.class);

	ArcMenu arcMenu;

	@BindView(R.id.imageView) ImageView mTopImage;
	@BindView(R.id.center_txt) TextView mTopText;
	@BindView(R.id.image_team) ImageView mTeamIcon;

	@BindView(R.id.txt_team_en) TextView mTeamName;
	@BindView(R.id.txt_team_zh) TextView mTeamNameZh;
	@BindView(R.id.txt_integral) TextView mIntegral;
	@BindView(R.id.txt_integral_rank) TextView mIntegralRank;
	@BindView(R.id.txt_rating) TextView mRating;
	@BindView(R.id.txt_rating_rank) TextView mRatingRank;
	@BindView(R.id.txt_coach) TextView txtCoach;
	@BindView(R.id.textCountry) TextView textCountry;

	/**
	 * League details looked up by competition id; it may be null, and then the title bar is left
	 * unchanged.
	 */
	private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity;

	/**
	 * Team identity (id, competition, season, logo) built from the extras; it drives presenter
	 * requests and the fragment and is never replaced by server data.
	 */
	private BaseInfoEntity mTeamInfo;

	/**
	 * Last ranking delivered by the presenter; it stays null until the first response, which
	 * doIntegralClick checks.
	 */
	private SeasonStatisticsRankEntity seasonStatisticsRankEntity;
	/**
	 * Display model for the header: seeded from mTeamInfo in getBundleExtras, then replaced by the
	 * response's info in refreshListData.
	 */
	private TeamInfoEntity teamInfoEntity;

	/**
	 * Created in initViewsAndEvents; the null check there keeps an existing presenter if views are
	 * initialised again.
	 */
	private NoticeCallback mTeamInfoPresenter = null;

	Fragment teamStatInMatchFragment;

	/**
	 * The main button does nothing here; items 1 and 2 collapse the menu and navigate 200 ms later
	 * through a Handler on the calling UI thread; item 4 toggles following and then redraws the
	 * menu's follow state.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.arc_menu_main:
				break;
			case R.id.arc_menu1:
				arcMenu.collapse();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						goToTeamSchedule(mTeamInfo);
					}
				}, 200);

				break;
			case R.id.arc_menu2:
				arcMenu.collapse();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						goToTeamPlayer(mTeamInfo);
					}
				}, 200);
				break;

			case R.id.arc_menu4:
				attention(arcMenu, teamInfoEntity);
				updateAttention(arcMenu, teamInfoEntity);
				break;
			}
		}
	};

	@Override
	protected void getBundleExtras(Bundle extras) {
		logger.debug("getBundleExtras");
		// The extras must hold a TeamInfo parcelable that is a LeaguesRankEntity or a
		// TeamSimpleInfoEntity, because the copy below requires mTeamInfo to be set.
		Parcelable object = extras.getParcelable("TeamInfo");
		if (object instanceof LeaguesRankEntity) {
			LeaguesRankEntity info = (LeaguesRankEntity) object;
			mTeamInfo = new BaseInfoEntity();
			mTeamInfo.setId(info.getTeamId());
			mTeamInfo.setName(info.getTeamName());
			mTeamInfo.setName_zh(info.getTeamName_zh());
			mTeamInfo.setLogo(info.getTeamIcon());
			mTeamInfo.setType(1);
			// Only the rank-table source carries a rank; the TeamSimpleInfoEntity branch leaves it
			// at the entity's default.
			mTeamInfo.setRank(info.getRanknumber());
			mTeamInfo.setCompetition_id(info.getCompetition_id());
			mTeamInfo.setSeason_id(info.getSeason_id());
		} else if (object instanceof TeamSimpleInfoEntity) {
			TeamSimpleInfoEntity info = (TeamSimpleInfoEntity) object;
			mTeamInfo = new BaseInfoEntity();
			mTeamInfo.setId(info.getTeamId());
			mTeamInfo.setName(info.getTeamName());
			mTeamInfo.setName_zh(info.getTeamNameZh());
			mTeamInfo.setLogo(info.getTeamLogo());
			mTeamInfo.setType(1);
			mTeamInfo.setCompetition_id(info.getCompetition_id());
			mTeamInfo.setSeason_id(info.getSeason_id());
		}
		// Seed display model built from the same fields so the header can be drawn before any
		// response; coach and country are not copied, so they come only from server data.
		teamInfoEntity = new TeamInfoEntity();
		teamInfoEntity.setTeam_id(mTeamInfo.getId());
		teamInfoEntity.setTeam_logo(mTeamInfo.getLogo());
		teamInfoEntity.setTeam_name_en(mTeamInfo.getName());
		teamInfoEntity.setTeam_name_zh(mTeamInfo.getName_zh());
		teamInfoEntity.setCompetition_id(mTeamInfo.getCompetition_id());
		teamInfoEntity.setSeason_id(mTeamInfo.getSeason_id());
	}

	@Override
	protected View getLoadingTargetView() {
		return findViewById(R.id.fragment_container);
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_coredata_team_info2;
	}

	@Override
	protected void onEventComming(EventCenter eventCenter) {
		if (eventCenter.getEventCode() == Constants.EVENT_TEAM_INFO_UPDATE) {
			refreshData();
		}
	}

	@Override
	protected void initViewsAndEvents() {
		// 初始化菜单。
		int[] ids = { R.id.arc_menu_main, R.id.arc_menu1, R.id.arc_menu2,
				R.id.arc_menu4 };
		arcMenu = new ArcMenu(this, ids, findViewById(R.id.layout_arcmenu),
				onClickListener);
		if (mTeamInfoPresenter == null) {
			mTeamInfoPresenter = new TeamInfoPresenter(mContext, this);
		}
		mToolbar = (Toolbar) findViewById(R.id.toolbar);

		setSupportActionBar(mToolbar);
		ActionBar actionBar = getSupportActionBar();

		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setTitle("");

		// updateTeamInfo needs arcMenu for the follow state and the seed teamInfoEntity, so it
		// runs after both exist; the league lookup comes last and only affects the title bar.
		updateTeamInfo();
		initFragment();

		mLeaguesBaseInfoEntity = LeaguesInfo.getInstance().getLeaguesInfoById(
				mTeamInfo.getCompetition_id());

		reshdataTitle(mLeaguesBaseInfoEntity);

	}

	private void initFragment() {
		teamStatInMatchFragment = Fragment.instantiate(this,
				CoreDataTeamStat2Fragment.class.getName());

		// The fragment receives the team identity and this activity as its rank view, and its
		// page-switch requests are routed to navigateToFragment with the same team.
		if (mTeamInfo != null) {
			((CoreDataTeamStat2Fragment) teamStatInMatchFragment)
					.setTeamInfo(mTeamInfo.getId(), mTeamInfo.getName(),
							mTeamInfo.getName_zh(), mTeamInfo.getLogo());
			((CoreDataTeamStat2Fragment) teamStatInMatchFragment)
					.setRankView(this);
			((CoreDataTeamStat2Fragment) teamStatInMatchFragment)
					.setTeamInfo(mTeamInfo);
			((CoreDataTeamStat2Fragment) teamStatInMatchFragment)
					.setFragmentChangeListener(new FragmentChangeListener() {
						@Override
						public void OnFragmentChanged(String string) {
							navigateToFragment(string, mTeamInfo);
						}
					});
		}
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();

		// replace without addToBackStack makes the stat page the base of the container rather than
		// a back-stack entry.
		transaction.replace(R.id.fragment_container, teamStatInMatchFragment);

		transaction.commit();

		// The page is also registered with the base class as the current, first-pushed fragment,
		// using its class name as tag.
		teamStatInMatchFragment.setUserVisibleHint(true);
		String teamStatInMatchTag = CoreDataTeamStat2Fragment.class.getName();
		setCurrentFragmentName(teamStatInMatchTag);
		pushFragmentStack(teamStatInMatchFragment);
		add2FragmentMap(teamStatInMatchTag, teamStatInMatchFragment);

		// 有返回栈时隐藏统计页，否则重新显示。
		getSupportFragmentManager().addOnBackStackChangedListener(
				new FragmentManager.OnBackStackChangedListener() {

					@Override
					public void onBackStackChanged() {
						int count = getSupportFragmentManager().getBackStackEntryCount();
						// A new transaction is built on each callback, because a committed one
						// cannot be reused.
						FragmentTransaction transaction = getSupportFragmentManager()
								.beginTransaction();
						if (count > 0) {
							transaction.hide(teamStatInMatchFragment);
							transaction.commit();
						} else {
							transaction.show(teamStatInMatchFragment);
							transaction.commit();
						}
					}
				});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_share, menu);
		// 隐藏分享按钮。
		menu.findItem(R.id.action_share).setIcon(R.drawable.transparent);
		menu.findItem(R.id.action_share).setEnabled(false);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The toolbar's up arrow takes the same goback path as the hardware back key.
		if (id == android.R.id.home) {
			goback();
			return true;
		} else if (id == R.id.action_share) {
			shareImage();
		}

		return super.onOptionsItemSelected(item);
	}

	private void reshdataTitle(LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
		if (leaguesBaseInfoEntity != null) {
			mTopText.setText(leaguesBaseInfoEntity.getCompetition_name_en());
			ImageLoader.loadImageWithPlaceholder(mContext,
					leaguesBaseInfoEntity.getCompetition_logo(), mTopImage,
					R.drawable.ic_default_competition);
		}
	}

	private void updateRanking(SeasonStatisticsRankEntity rankEntity) {
		seasonStatisticsRankEntity = rankEntity;
		// rankEntity must be non-null; it is stored first so that doIntegralClick can see it.
		mIntegral.setText(rankEntity.getValue());

		// Each lowercase letter in the points text is restyled white, at 8 dp converted to pixels,
		// with typeface 0, while digits keep the view's style; for a value such as "36pts", only
		// "pts" changes.
		Link link = new Link(Pattern.compile("[a-z]"))
				.setTextColor(mContext.getResources().getColor(R.color.white))
				.setTextSize(DensityUtils.dp2px(this, 8.0f))
				.setHighlightAlpha(0.4f)
				.setUnderlined(false)
				.setTypeface(
						FontsUtils.getTypeface(mContext.getAssets(), 0));

		mIntegralRank.setText(OrdinalUtil.getOrdinal(rankEntity.getRanking()));
		// Built after setText so the styling applies to the new value.
		LinkBuilder.on(mIntegral).addLink(link).build();
	}

	private void updateTeamInfo() {
		if (teamInfoEntity != null) {
			updateAttention(arcMenu, teamInfoEntity);
			mTeamNameZh.setText(teamInfoEntity.getTeam_name_zh());
			mTeamName.setText(teamInfoEntity.getTeam_name_en());
			String coach = teamInfoEntity.getCoach_zh();

			if (TextUtils.isEmpty(coach)) {
				coach = "--";
			}
			// The country is shown in brackets only for a cup competition with a non-empty
			// country, e.g. X becomes "(X)"; otherwise GONE removes the view from the layout.
			if (LeaguesInfo.getInstance().isCup(
					teamInfoEntity.getCompetition_id())
					&& !TextUtils.isEmpty(teamInfoEntity.getCountry_zh())) {
				textCountry.setVisibility(View.VISIBLE);
				textCountry.setText("(" + teamInfoEntity.getCountry_zh() + ")");
			} else {
				textCountry.setVisibility(View.GONE);
			}

			txtCoach.setText("主教练：" + coach);

			// The logo comes from mTeamInfo, so it stays the one passed at launch even after a
			// response replaces teamInfoEntity.
			ImageLoader.loadImageWithPlaceholderOnly(mContext,
					mTeamInfo.getLogo(), mTeamIcon,
					R.drawable.ic_default_team);
		}
	}

	private void refreshData() {
		// The request is keyed by team, competition and season from the launch data plus the
		// current user's id; the answer arrives in refreshListData.
		mTeamInfoPresenter.onNoticeUpdated(TAG_LOG, Constants.EVENT_REFRESH_DATA, mTeamInfo.getId(),
				mTeamInfo.getCompetition_id(), mTeamInfo.getSeason_id(),
				UserEntity.getInstance().getId());
	}

	@Override
	protected void onNetworkConnected(NetUtils.NetType netType) {

	}

	@Override
	protected void onNetworkDisConnected() {

	}

	@Override
	public void refreshListData(ResponseTeamInfoEntity responseTeamInfoEntity) {
		// The ranking is shown first; teamInfoEntity is then replaced before updateTeamInfo
		// redraws the header from it. The response must carry both a ranking and team info.
		updateRanking(responseTeamInfoEntity.getObj1());
		teamInfoEntity = responseTeamInfoEntity.getInfo();
		((CoreDataTeamStat2Fragment) teamStatInMatchFragment)
				.refreshData(responseTeamInfoEntity.getDataList());
		updateTeamInfo();
	}

	@Override
	public void showError(String errorMsg) {
	}

	@Override
	public void showException(String excMsg) {
	}

	@Override
	public void showNetError() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When ArcMenu.handleBack returns false, the key is consumed and the activity stays open;
		// only true, or no menu at all, leads to goback. Either way the back key never reaches the
		// superclass.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (arcMenu != null) {
				if (!arcMenu.handleBack()) {
					return true;
				}
			}
			goback();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected boolean isApplyStatusBarTranslucency() {
		return true;
	}

	@Override
	protected boolean isApplyKitKatTranslucency() {
		return true;
	}

	@Override
	protected boolean isBindEventBusHere() {
		return true;
	}

	@Override
	public void onRankChanged(int newRank) {
		if (mTeamInfo.getCompetition_id() != 3) {
			int oldRank = mTeamInfo.getRank();
		}

	}

	@Override
	protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
		return null;
	}

	@Override
	protected boolean toggleOverridePendingTransition() {
		return false;
	}

	@OnClick(R.id.ll_integral)
	public void doIntegralClick() {

		if (seasonStatisticsRankEntity == null) {
			return;
		}

	}

}
