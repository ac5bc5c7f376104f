/*
 * Shows a match's live data as two swipeable pages, a team comparison list and a player list. The
 * constructor inflates both pages once and wires each RecyclerView to a sectioned adapter built
 * from the same league info. instantiateItem and destroyItem only attach and detach those stored
 * views, so each page keeps its state while it is off screen. reshData and the listener setters
 * write straight into the two inner adapters, which exist as soon as the constructor returns.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.LiveDataInMatchAdapter;
import com.quasator.football.adapter.sectionrecycleview.PlayerDataInMatchAdapter;
import com.quasator.football.adapter.sectionrecycleview.SectionedSpanSizeLookup;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LiveDataInMatchPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mlayoutInflater;
    /**
     * Pages in fixed order: index 0 is the team comparison page and index 1 is the player page.
     * getCount and the position arguments index into this list.
     */
    private  List<View> viewList;
    private LeaguesBaseInfoEntity mleaguesBaseInfoEntity;
    private LiveDataInMatchAdapter  adapter;
    private PlayerDataInMatchAdapter mPlayerAdapter=null;
    private PlayerDataInMatchAdapter.OnMatchPlayerOnItemListener monmatchPlayerOnItemListener;


    public LiveDataInMatchPagerAdapter(Context context, LeaguesBaseInfoEntity leaguesBaseInfoEntity){
        this.mContext=context;
        this.mleaguesBaseInfoEntity=leaguesBaseInfoEntity;
        this.mlayoutInflater= LayoutInflater.from(context);
        viewList=new ArrayList<>();
        View view=mlayoutInflater.inflate(R.layout.pager_item_livedata_team,null);
        RecyclerView recyclerView = view.findViewById(R.id.team_compare_recyclerview);
        initTeamList( recyclerView);
        viewList.add(view);
        View view2=mlayoutInflater.inflate(R.layout.pager_item_livedata_player,null);
        RecyclerView recyclerView2 = view2.findViewById(R.id.player_recyclerview);
        initPlayerList( recyclerView2);
        viewList.add(view2);

    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // page key.
        return view==object;
    }

    @NonNull
    @Override
    public Object instantiateItem( ViewGroup container, int position) {
        // The same view instance is reused for a position, so destroyItem must have removed it
        // first. Android's addView throws IllegalStateException for a view that still has a
        // parent.
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem( ViewGroup container, int position, @NonNull Object object) {
        container.removeView(viewList.get(position));
    }
    /**
     * Created once, on the constructor's single call to initTeamList. A LayoutManager can serve
     * only one RecyclerView, so it must not be reused for another list.
     */
    GridLayoutManager mRecycleViewLayoutManager;
    private void initTeamList(RecyclerView recycleview_team) {

        if (adapter==null){
            adapter = new LiveDataInMatchAdapter(mContext,mleaguesBaseInfoEntity);
        }
        recycleview_team.setAdapter(adapter);
        if (mRecycleViewLayoutManager == null) {
            // Span count 1 gives every item a full row. SectionedSpanSizeLookup then sets each
            // item's span size.
            mRecycleViewLayoutManager = new GridLayoutManager(mContext, 1);

        }
        mRecycleViewLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleViewLayoutManager.setSmoothScrollbarEnabled(true);
        // Built from the adapter and the manager that this RecyclerView uses, so both must exist
        // before this line runs.
        final SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(adapter, mRecycleViewLayoutManager);
        mRecycleViewLayoutManager.setSpanSizeLookup(lookup);

        recycleview_team.setLayoutManager(mRecycleViewLayoutManager);
        //设置recycleview不可以随着滑动的view可以滑动
        recycleview_team.setNestedScrollingEnabled(false);

    }

    private void initPlayerList(RecyclerView recycleview_player) {

        // Unlike the team list, this list gets a new local manager on every call.
        GridLayoutManager playerLayoutManager = new GridLayoutManager(mContext, 1);

        if (mPlayerAdapter==null){
            mPlayerAdapter = new PlayerDataInMatchAdapter(mContext,mleaguesBaseInfoEntity);
            // During construction the stored listener field is still null. The real listener
            // reaches the adapter later through setOnMatchPlayerOnItemListener.
            mPlayerAdapter.setOnPlayerOnItemListener(monmatchPlayerOnItemListener);
        }


        recycleview_player.setLayoutManager(playerLayoutManager);

        recycleview_player.setAdapter(mPlayerAdapter);
        playerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        playerLayoutManager.setSmoothScrollbarEnabled(true);
        final SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(
                mPlayerAdapter, playerLayoutManager);
        playerLayoutManager.setSpanSizeLookup(lookup);

        recycleview_player.setLayoutManager(playerLayoutManager);
        //设置recycleview不可以随着滑动的view可以滑动
        recycleview_player.setNestedScrollingEnabled(false);
        recycleview_player.setAdapter(mPlayerAdapter);

    }

    /**
     * item点击监听器
     */
    public void setOnPlayerOnItemClick(BaseRecyclerAdapter.OnItemClickListener listener) {

    }

    /**
     * A null listener is ignored, and the team adapter keeps whatever listener it already had.
     */
    public void setOnTeamOnItemClick(ItemClickListener<MatchDetailCompare> listener) {
        if(listener!= null){
            adapter.setItemClickLister(listener);
        }
    }
    /**
     * The first array goes to the team comparison list and the second to the player list. Each
     * list is then redrawn in full.
     */
    public void reshData(SparseArray<List<MatchDetailCompare>> dataList,SparseArray<List<MatchDetailCompare>> dataplayerList){
        adapter.setListData(dataList);
        adapter.notifyDataSetChanged();
        mPlayerAdapter.setListData(dataplayerList);
        mPlayerAdapter.notifyDataSetChanged();

    }

    public PlayerDataInMatchAdapter.OnMatchPlayerOnItemListener getMonmatchPlayerOnItemListener() {
        return monmatchPlayerOnItemListener;
    }

    /**
     * The listener is stored and also forwarded at once, because mPlayerAdapter already exists
     * after the constructor.
     */
    public void setOnMatchPlayerOnItemListener(PlayerDataInMatchAdapter.OnMatchPlayerOnItemListener monmatchPlayerOnItemListener) {
        this.monmatchPlayerOnItemListener = monmatchPlayerOnItemListener;
        mPlayerAdapter.setOnPlayerOnItemListener(monmatchPlayerOnItemListener);
    }


}
