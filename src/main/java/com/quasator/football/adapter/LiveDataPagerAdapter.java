/*
 * Shows a match's data panel as two fixed pages, a team comparison list and a player list, both
 * inflated and wired to their RecyclerView adapters in the constructor. instantiateItem and
 * destroyItem only add and remove these prebuilt views, so each page keeps its view and adapter
 * across swipes. updateData pushes new section maps into both adapters and refreshes them.
 * setListener routes player taps and setItemClickListener routes team taps.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.quasator.football.R;
import com.quasator.football.section.MatchDataAdapter;
import com.quasator.football.section.MatchPlayerDataAdapter;
import com.quasator.football.section.SectionSpanSizeLookup;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间内数据面板pager adapter
 *
 */
public class LiveDataPagerAdapter extends PagerAdapter {

    /**
     * Index 0 is the team page and index 1 the player page; this order fixes the page positions.
     */
    private List<View> pageViews;
    private Context context;
    private LayoutInflater inflater;
    private MatchDataAdapter teamAdapter;
    /**
     * Null until setupPlayerList runs in the constructor; updateData and setListener rely on it
     * being set.
     */
    private MatchPlayerDataAdapter playerAdapter = null;
    GridLayoutManager teamLayoutManager;
    private LeaguesBaseInfoEntity leaguesInfo;
    /**
     * Still null while the constructor runs, so the player adapter starts without a listener until
     * setListener is called.
     */
    private MatchPlayerDataAdapter.PlayerClickListener itemClickListener;

    public LiveDataPagerAdapter(Context context, LeaguesBaseInfoEntity leaguesBaseInfoEntity) {
        this.context = context;
        leaguesInfo = leaguesBaseInfoEntity;
        inflater = LayoutInflater.from(context);
        pageViews = new ArrayList<>();
        View teamView = inflater.inflate(R.layout.pager_item_livedata_team, null);
        setupTeamList((RecyclerView) teamView.findViewById(R.id.team_compare_recyclerview));
        pageViews.add(teamView);

        View playerView = inflater.inflate(R.layout.pager_item_livedata_player, null);
        setupPlayerList((RecyclerView) playerView.findViewById(R.id.player_recyclerview));
        pageViews.add(playerView);
    }

    private void setupPlayerList(RecyclerView recyclerView) {
        // A single-column grid; span sizes are delegated to a SectionSpanSizeLookup built from the
        // adapter and this layout manager.
        GridLayoutManager playerLayoutManager = new GridLayoutManager(context, 1);
        // An existing adapter is reused, so calling this again keeps its data and listener.
        if (playerAdapter == null) {
            playerAdapter = new MatchPlayerDataAdapter(context, leaguesInfo);
            playerAdapter.setPlayerClickListener(itemClickListener);
        }
        recyclerView.setLayoutManager(playerLayoutManager);
        recyclerView.setAdapter(playerAdapter);

        playerLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        playerLayoutManager.setSmoothScrollbarEnabled(true);

        SectionSpanSizeLookup sectionSpanSizeLookup = new SectionSpanSizeLookup(playerAdapter, playerLayoutManager);
        playerLayoutManager.setSpanSizeLookup(sectionSpanSizeLookup);
        recyclerView.setLayoutManager(playerLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);//如果子RecyclerView外部嵌套一个ScrollView。将使用该属性来禁用子RecyclerView的滑动事件，交给父ScrollView处理。
        recyclerView.setAdapter(playerAdapter);
    }

    private void setupTeamList(RecyclerView recyclerView) {
        if (teamAdapter == null) {
            teamAdapter = new MatchDataAdapter(context, leaguesInfo);
        }
        recyclerView.setAdapter(teamAdapter);
        // The team layout manager lives in a field and is reused when present, unlike the player
        // one, which is new on each call.
        if (teamLayoutManager == null) {
            teamLayoutManager = new GridLayoutManager(context, 1);
        }
        teamLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        teamLayoutManager.setSmoothScrollbarEnabled(true);
        SectionSpanSizeLookup sectionSpanSizeLookup = new SectionSpanSizeLookup(teamAdapter, teamLayoutManager);
        teamLayoutManager.setSpanSizeLookup(sectionSpanSizeLookup);
        recyclerView.setLayoutManager(teamLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);//如果子RecyclerView外部嵌套一个ScrollView。将使用该属性来禁用子RecyclerView的滑动事件，交给父ScrollView处理。
    }

    /**
     * Returns the player click listener stored by setListener, not an adapter.
     */
    public MatchPlayerDataAdapter.PlayerClickListener getPlayerAdapter() {
        return this.itemClickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached; it stays in pageViews so instantiateItem can add the same
        // view again.
        container.removeView(pageViews.get(position));
    }

    public void setPageChangeListener(BaseRecyclerAdapter.OnItemClickListener listener) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough.
        return view == object;
    }

    public void setItemClickListener(ItemClickListener<MatchDetailCompare> listener) {
        // A null listener is ignored, leaving any earlier team listener in place.
        if (listener != null) {
            teamAdapter.setItemListener(listener);
        }
    }


    /**
     * Each map replaces its adapter's data, and each list is then redrawn in full.
     */
    public void updateData(SparseArray<List<MatchDetailCompare>> dataMap, SparseArray<List<MatchDetailCompare>> playerDataMap) {
        teamAdapter.setDataMap(dataMap);
        teamAdapter.notifyDataSetChanged();
        playerAdapter.setDataMap(playerDataMap);
        playerAdapter.notifyDataSetChanged();
    }

    public void setListener(MatchPlayerDataAdapter.PlayerClickListener clickListener) {
        // Also stored so getPlayerAdapter can return it.
        itemClickListener = clickListener;
        playerAdapter.setPlayerClickListener(itemClickListener);
    }

}
