/*
 * Lists a match's card events as a two-sided timeline: each row shows the time, plus the player
 * name and card icon on either the home or the away side. initViewsAndEvents parses both team ids
 * from the match entity and builds the list adapter. The first time the fragment becomes visible,
 * it asks a lazily created presenter for data after a 200 ms delay. refreshListData takes the card
 * list from the response, hides the list when it is empty, and otherwise adds the cards and
 * resizes the list. Each row chooses home or away by comparing its card's team id with the parsed
 * home id.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.match.matchdata.MatchCard;
import com.quasator.football.bean.match.matchdata.MatchCardEntity;
import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.presenter.MatchDataStatPresenter;
import com.quasator.football.ui.base.MatchDataBaseFragment;
import com.quasator.football.ui.widget.LoadMoreListView;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.MatchTimeUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.view.MatchDataStatView;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LiveDataInMatchYellowcardFragment extends MatchDataBaseFragment
        implements MatchDataStatView<MatchCardEntity> {

    @BindView(R.id.listview_timeline)
    LoadMoreListView mCardList;

    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;

    private ViewHolderListAdapter<MatchCard> mCardListViewAdapter = null;
    private MultiItemRowAdapter mCardMultiItemRowListAdapter = null;

    /**
     * Parsed in initViewsAndEvents. Each row compares its card's team id with mHomeId, so a card
     * from any other team lands on the away side.
     */
    private int mHomeId;
    private int mAwayId;
    /**
     * Latest card stats, replaced on each non-null response.
     */
    private MatchCardEntity mDataEntity;

    private void initCardList() {
        mCardListViewAdapter = new ViewHolderListAdapter<MatchCard>(new ViewHolderFactory<MatchCard>() {
            @Override
            public ViewHolder<MatchCard> createViewHolder(int type) {
                return new ViewHolder<MatchCard>() {
                    TextView mTimeLine;
                    TextView mHomeEventDes;
                    TextView mHomeEventDesEx;
                    ImageView mHomeEventImageView;
                    TextView mAwayEventDes;
                    TextView mAwayEventDesEx;
                    ImageView mAwayEventImageView;
                    View mDivider;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int type) {
                        View view = layoutInflater.inflate(R.layout.list_match_card_item, null);
                        mHomeEventDes = (TextView) view.findViewById(R.id.txtHomeEventDes);
                        mHomeEventDesEx = (TextView) view.findViewById(R.id.txtHomeEventDesEx);
                        mHomeEventImageView = (ImageView) view.findViewById(R.id.imageHomeEventType);
                        mAwayEventImageView = (ImageView) view.findViewById(R.id.imageAwayEventType);
                        mAwayEventDes = (TextView) view.findViewById(R.id.txtAwayEventDes);
                        mAwayEventDesEx = (TextView) view.findViewById(R.id.txtAwayEventDesEx);
                        mTimeLine = (TextView) view.findViewById(R.id.txtTime);
                        mDivider = view.findViewById(R.id.divider);
                        return view;
                    }

                    @Override
                    public void showData(final int position, final MatchCard item) {
                        // formatMinute receives both the period id and the minute, so the shown
                        // time depends on the period the card came in as well as the minute.
                        mTimeLine.setText(MatchTimeUtils.formatMinute(item.getPeriod_id(), item.getMin()));
                        // Both branches set the visibility of all four side views, so the row
                        // shows only this item's side, whatever it showed before.
                        if (item.getTeam_id() == mHomeId) {
                            mAwayEventDes.setVisibility(View.INVISIBLE);
                            mAwayEventImageView.setVisibility(View.INVISIBLE);
                            mHomeEventDes.setVisibility(View.VISIBLE);
                            mHomeEventImageView.setVisibility(View.VISIBLE);
                            mHomeEventDes.setText(item.getPlayer_name_zh());
                        } else {
                            mHomeEventDes.setVisibility(View.INVISIBLE);
                            mHomeEventImageView.setVisibility(View.INVISIBLE);
                            mAwayEventDes.setVisibility(View.VISIBLE);
                            mAwayEventImageView.setVisibility(View.VISIBLE);
                            mAwayEventDes.setText(item.getPlayer_name_zh());

                        }
                        // Yellow is the default. Types 1 and 15, and any id not listed, keep it;
                        // types 2 and 25 show red; types 3 and 36 show the double-yellow icon.
                        int icon = R.drawable.ic_match_player_yellowcard;
                        switch (item.getType_id()) {
                            case 1:
                                icon = R.drawable.ic_match_player_yellowcard;
                                break;
                            case 2:
                                icon = R.drawable.ic_match_player_redcard;
                                break;
                            case 3:
                                icon = R.drawable.ic_match_player_2yellowcard;
                                break;
                            case 15:
                                break;
                            case 25:
                                icon = R.drawable.ic_match_player_redcard;
                                break;
                            case 36:
                                icon = R.drawable.ic_match_player_2yellowcard;
                                break;
                        }
                        // The icon becomes the background of the image on the same side that was
                        // made visible above.
                        if (item.getTeam_id() == mHomeId) {
                            ViewBackgroundUtils.setBackgroundDrawable(mHomeEventImageView, mContext.getResources().getDrawable(icon));
                        } else {
                            ViewBackgroundUtils.setBackgroundDrawable(mAwayEventImageView, mContext.getResources().getDrawable(icon));
                        }

                        // no divider below the last card
                        if (position + 1 == mCardListViewAdapter.getDataList().size()) {
                            // With four cards, only the row at position 3 hides its divider; every
                            // other row sets it back to visible.
                            mDivider.setVisibility(View.GONE);
                        } else {
                            mDivider.setVisibility(View.VISIBLE);
                        }
                    }
                };
            }
        });
        mCardMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mCardListViewAdapter, 1, 0);
        mCardList.setAdapter(mCardMultiItemRowListAdapter);
    }

    private void test() {
        List<CompareDataEntity> dataEntities = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            CompareDataEntity entity = new CompareDataEntity();
            entity.setTypeId(i);
            if (i == 0) {
                entity.setTypeName("黄牌总数");
            } else {
                entity.setTypeName("红牌总数");
            }
            Random r = new Random();
            entity.setValue1(r.nextInt(8));
            entity.setValue2(r.nextInt(8));
            dataEntities.add(entity);
        }

        List<MatchCard> matchCards = new ArrayList<>();
    }

    @Override
    protected View getLoadingTargetView() {
        return mFramelayout;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Integer.parseInt throws NumberFormatException unless the id is a decimal integer.
        // Because this runs before initCardList, the list is built only once both ids parse.
        mHomeId = Integer.parseInt(mMatchEntity.getHomeTeamId());
        mAwayId = Integer.parseInt(mMatchEntity.getAwayTeamId());
        initCardList();
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created once and reused by later refreshes, with this fragment passed
        // as its view.
        if (mMatchDataPresent == null) {
            mMatchDataPresent = new MatchDataStatPresenter<MatchCardEntity>(mContext, this);
        }
        // A null frame layout means the views have been unbound, so no request is posted.
        // Otherwise the request runs on the UI thread 200 ms later.
        if (mFramelayout != null) {
            mFramelayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMatchDataPresent.onMatchUpdated(
                            TAG_LOG, Constants.EVENT_REFRESH_DATA,
                            mMatchEntity, 15, false);
                }
            }, 200);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_livedatayellowcard_inmatch;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Data loads only on the first visible event; onUserVisible is empty, so returning to this
        // tab does not fetch again.
        onClickRefresh();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void refreshListData(ResponseMatchDataStatEntity<MatchCardEntity> responseMatchCardEntity) {
        // A missing response or missing stat data leaves the current list untouched.
        if (responseMatchCardEntity == null || responseMatchCardEntity.getStatData() == null) {
            return;
        }
        // A null frame layout means unbind has cleared the views; returning here also skips
        // storing the data.
        if (mFramelayout == null) {
            return;
        }
        mDataEntity = responseMatchCardEntity.getStatData();
        // A null or empty card list hides the whole list view, but any earlier rows stay in the
        // adapter.
        if (mDataEntity.getCard() == null || mDataEntity.getCard().size() <= 0) {
            mCardList.setVisibility(View.GONE);
        } else {
            if (mCardListViewAdapter != null) {
                // Cards are added after the adapter's existing rows, which are not cleared first.
                mCardListViewAdapter.getDataList().addAll(mDataEntity.getCard());
                // The list is made visible here in case an earlier empty response hid it.
                mCardList.setVisibility(View.VISIBLE);
                ListViewUtils.setListViewHeightBasedOnChildren(mCardList);
                mCardListViewAdapter.notifyDataSetChanged();
            }
        }
    }
}
