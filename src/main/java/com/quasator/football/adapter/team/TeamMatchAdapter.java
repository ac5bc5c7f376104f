/*
 * Drives a sectioned RecyclerView of a team's matches. Each DateMatchVo in dates forms one
 * section: a header bound from that date, its history matches as items, and a footer. One extra
 * load-more row follows everything SectionAdapter counts. Position bookkeeping (sectionIndexes,
 * positionInSection, itemCount) comes from SectionAdapter; this class overrides type lookup,
 * creation and binding so that the last position maps to TYPE_LOAD_MORE. The load-more widgets are
 * stored in fields when that row is created, and setLoadMoreVisible or showLoadMoreMessage switch
 * it between hidden, spinner and message.
 */
package com.quasator.football.adapter.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.section.SectionAdapter;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.BaseTeamViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamMatchHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamMatchPreItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamMatchingItemViewHolder;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.utils.Logger2;
import com.github.obsessive.library.progress.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

public class TeamMatchAdapter extends
        SectionAdapter<TeamMatchHeaderViewHolder, RecyclerView.ViewHolder,BaseTeamViewHolder> {
    protected static Logger2 logger = Logger2.getLogger(TeamMatchAdapter.class);
    protected SectionItemClickListener clickListener;
    protected final static int TYPE_HEADER3 = -4;
    /**
     * Returned by getItemViewType for the last position only, and checked first in
     * onCreateViewHolder.
     */
    protected final static int TYPE_LOAD_MORE = -5;
    protected Context context = null;
    private List<DateMatchVo> dates;
    /**
     * Set by onCreateViewHolder when the load-more row is created, and null until then.
     */
    private RelativeLayout loadMoreContainer;
    private TextView loadMoreMessage;
    private CircularProgressBar loadMoreProgress;

    public TeamMatchAdapter(Context context) {
        this.context = context;
    }



    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    public List<DateMatchVo> getDates() {
        return dates;
    }

    /**
     * 页脚
     */
    @Override
    protected void bindFooter(BaseTeamViewHolder footerHolder, int sectionIndex) {
        // Footer text is one-based, so section 0 shows "Footer 1".
        String title = "Footer " + (sectionIndex + 1);

        footerHolder.bindText(title);
    }

    /**
     * 列表头部
     */
    @Override
    protected void bindHeader(TeamMatchHeaderViewHolder headerHolder, int position) {

        StringBuffer buffer = new StringBuffer();
        buffer.append("组" );
        // The header gets the listener current at bind time, so setClickListener affects only
        // headers bound afterwards.
        headerHolder.setClickListener(clickListener);
        headerHolder.bindDate(dates.get(position));
    }

    /**
     * 创建列表页脚
     */
    @Override
    protected BaseTeamViewHolder createFooterViewHolder(ViewGroup parent,
                                                        int viewType) {
        View view = getLayoutInflater().inflate(
                R.layout.recycleview_team_match_footer, parent, false);

        return new BaseTeamViewHolder(view);
    }

    /**
     * 列表头部
     */
    @Override
    protected TeamMatchHeaderViewHolder createHeaderViewHolder(ViewGroup parent,
                                                               int viewType) {
        View view = getLayoutInflater().inflate(
                R.layout.recycleview_team_match_header, parent, false);
        return new TeamMatchHeaderViewHolder(view,context);
    }

    /**
     * 设置回调
     */
    public void setClickListener(SectionItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 设置数据
     */
    public void setDates(List<DateMatchVo> dates) {
        // The elements are copied into this adapter's own list, so later edits to the caller's
        // list do not reach it; passing null throws from addAll.
        if (this.dates != null) {
            this.dates.clear();
        } else {
            this.dates = new ArrayList<DateMatchVo>();
        }

        this.dates.addAll(dates);
    }

    public void setLoadMoreVisible(boolean visible) {
        // Before the load-more row has been created, this call has no effect.
        if (loadMoreContainer != null) {
            if (visible) {
                loadMoreContainer.setVisibility(View.VISIBLE);
                loadMoreProgress.setVisibility(View.VISIBLE);
                loadMoreMessage.setVisibility(View.GONE);
            } else {
                loadMoreContainer.setVisibility(View.GONE);
                loadMoreProgress.setVisibility(View.GONE);
                loadMoreMessage.setVisibility(View.GONE);

            }
        }

    }

    public void showLoadMoreMessage() {

        // Requires the load-more row to exist already, because loadMoreContainer is assigned only
        // in onCreateViewHolder.
        loadMoreContainer.setVisibility(View.VISIBLE);
        loadMoreProgress.setVisibility(View.GONE);
        loadMoreMessage.setVisibility(View.VISIBLE);
    }

    /**
     * 绑定消息
     */
    public void bindMessage(RecyclerView.ViewHolder viewHolder, MatchMessage matchMessage) {

        // Live rows show the message, and pre-match rows highlight the change; any other holder
        // ignores it.
        if (viewHolder instanceof TeamMatchingItemViewHolder) {
            ((TeamMatchingItemViewHolder) viewHolder).showMatchMessage(matchMessage);
        } else if (viewHolder instanceof TeamMatchPreItemViewHolder) {
            ((TeamMatchPreItemViewHolder) viewHolder).highlightMatchChange(matchMessage);
        }

    }

    /**
     * 获取项目数目
     */
    @Override
    protected int getSectionItemCount(int i) {
        // A section index past the end of dates counts as zero items.
        if (i < dates.size()) {
            return dates.get(i).getHistoryMatch().size();
        }
        return 0;
    }

    /**
     * 获取分组数目
     */
    @Override
    protected int getSectionCount() {
        if (dates != null) {
            return dates.size();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // One more than SectionAdapter's itemCount, for the load-more row; for example, if
        // itemCount is 10, positions 0 to 9 are section rows and 10 is the load-more row.
        return itemCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before the position arrays are read, because this extra position has no section
        // mapping.
        if(position+1==getItemCount()){
            return TYPE_LOAD_MORE;
        }

        // 获取项目位置的类型
        if (sectionIndexes == null) {
            rebuildPositions();
        }

        int sectionIndex = sectionIndexes[position];
        int posInSect = positionInSection[position];
        // 判断头部类型
        if (isHeader(position)) {
            return getHeaderType(sectionIndex);
        }
        // 判断页脚类型
        if (isFooter(position)) {
            return getFooterType(sectionIndex);
        }
        return getItemType(sectionIndex, posInSect);

    }

    /**
     * 绑定项目
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int sectionIndex,
                            int posInSect) {
        MatchExEntity matchExEntity = dates.get(sectionIndex).getHistoryMatch().get(posInSect);
        if (viewHolder instanceof TeamMatchingItemViewHolder) {
            TeamMatchingItemViewHolder matchingItemViewHolder = (TeamMatchingItemViewHolder) viewHolder;
            matchingItemViewHolder.bind(sectionIndex,posInSect,dates.get(sectionIndex).getHistoryMatch().size(), matchExEntity);
            matchingItemViewHolder.setListener(itemListener);
        } else if (viewHolder instanceof TeamMatchPreItemViewHolder) {
            TeamMatchPreItemViewHolder preItemViewHolder = (TeamMatchPreItemViewHolder) viewHolder;
            preItemViewHolder.bindMatch(sectionIndex,posInSect,dates.get(sectionIndex).getHistoryMatch().size(), matchExEntity);

            if (itemListener != null) {
                preItemViewHolder.setItemClickListener(itemListener);
            }
        }
    }

    /**
     * 绑定ViewHolder，加载更多页脚不绑定
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The load-more row is left as created; setLoadMoreVisible and showLoadMoreMessage control
        // its visibility.
        if (viewHolder instanceof TeamMatchAdapter.TeamMatchFooterHolder) {
        }else {
            // Reads the arrays without rebuilding them, relying on getItemViewType, which
            // RecyclerView calls before creating or binding a holder, to have built them already.
            int sectionIndex = sectionIndexes[position];
            int posInSect = positionInSection[position];

            // 判断头部类型
            if (isHeader(position)) {
                bindHeader((TeamMatchHeaderViewHolder) viewHolder, sectionIndex
                );
                return;
            }
            // 判断页脚类型
            if (isFooter(position)) {
                bindFooter((BaseTeamViewHolder) viewHolder, sectionIndex);
                return;
            }
            bindItem(viewHolder, sectionIndex, posInSect);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The fields keep only the most recently created load-more view, and it starts hidden.
        if(TYPE_LOAD_MORE==viewType){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.common_load_more_footer,parent,false);
            loadMoreContainer=(RelativeLayout)view.findViewById(R.id.common_load_more_footer_container);
            loadMoreMessage=(TextView)view.findViewById(R.id.common_load_more_footer_msg);
            loadMoreProgress=(CircularProgressBar) view.findViewById(R.id.common_load_more_footer_progress);
            loadMoreContainer.setVisibility(View.GONE);

            TeamMatchFooterHolder holder=new TeamMatchFooterHolder(view);
            return holder;

        }
        if (isHeaderType(viewType)) {
            return createHeaderViewHolder(parent, viewType);

        }
        if (isFooterType(viewType)) {
            return createFooterViewHolder(parent, viewType);
        }
        return createItemViewHolder(parent, viewType);

    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_team_match_item, parent, false);
        // Every item row uses this layout and holder, since getItemType always returns TYPE_ITEM.
        return new TeamMatchingItemViewHolder(view, context);
    }

    /**
     * 点击监听接口
     */
    public interface SectionItemClickListener<T> {
        /**
         * contentType, curPos and itemData are supplied by the caller; headers receive this
         * listener in bindHeader.
         */
        public void onItemClick(View view, int contentType ,
                                int curPos, T itemData);
    }

    /**
     * 获取点击监听接口
     */
    public SectionItemClickListener getClickListener() {
        return clickListener;
    }


    @Override
    protected int getItemType(int sectionIndex,
                              int posInSect) {

        return TYPE_ITEM;
    }

    /**
     * Every section gets a footer row, whose text bindFooter sets.
     */
    @Override
    protected boolean hasFooter(int sectionIndex) {
        // 是否有页脚
        return true;
    }

    /**
     * Marker holder for the load-more row, so that onBindViewHolder can skip binding it.
     */
    public class TeamMatchFooterHolder extends RecyclerView.ViewHolder{

        public TeamMatchFooterHolder(View itemView) {
            super(itemView);

        }
    }

}
