/*
 * RecyclerView adapter for a match's live feed. It keeps every entry in allDatas and shows a
 * filtered copy in realDatas. Each entry gets a view type from its data_type and type_id, and two
 * flags decide which view types pass the filter. An optional header view takes position 0 and
 * shifts every data position down by one. realDatas starts empty, so nothing shows until
 * setShowData runs, either through setShowDataType or through refresh.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.live.PKViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveDorgariViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveHalfTimeViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveRecommendViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveViewHolder;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OnlineRecycler2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. The header's 0 differs from every data type, so onCreateViewHolder can tell
     * the header apart.
     */
    public final static int TYPE_HEADER = 0;             // 头部
    public final static int TYPE_HALF_TIME = 51;             // 半场
    public final static int TYPE_NORMAL = 100;
    public final static int TYPE_PK = 150;             // PK大战
    public final static int TYPE_RECOMMEND = 200;
    public final static int TYPE_DORGARI = 300;//dorgari推荐数据

    private View mHeaderView;

    protected Context cxt;

    /**
     * When a List is passed in, this is the caller's own list, not a copy. Changes the caller
     * makes appear at the next setShowData.
     */
    protected List<MatchLiveDetail> allDatas;
    /**
     * Adapter positions, less the header offset, index into this list.
     */
    protected List<MatchLiveDetail> realDatas;  //展示的数据

    protected boolean isScrolling;

    protected static Logger logger = Logger.getLogger(OnlineRecycler2Adapter.class);

    private OnItemClickListener listener;

    public static interface OnItemClickListener{
        void onItemClick(View view, Object o, int position);
    }
    private boolean isShowEvent; //页面是否展示事件数据
    private boolean isShowAnalyze;//页面是否展示统计数据

    /**
     * Both flags start false, so a first call with (false, false) does nothing. Any change
     * triggers a full refilter.
     */
    public void setShowDataType(boolean isContainEvent,boolean isContainAnalyze){
        if(isShowAnalyze == isContainAnalyze && isShowEvent == isContainEvent){
            //状态没变化 不处理
            return;
        }
        isShowEvent = isContainEvent;
        isShowAnalyze = isContainAnalyze;

        logger.i("isShowEvent = "+isContainEvent + " isShowAnalyze = "+isContainAnalyze);
        //刷新数据
        setShowData();
    }

    public boolean isRealDataEmpty(){
        return realDatas.isEmpty();
    }

    //设置展示的数据
    public void setShowData(){
        // The displayed list is rebuilt from scratch, so entries do not pile up over repeated
        // calls.
        realDatas.clear();

        //根据现在需要的数据状态筛选数据


        for(MatchLiveDetail matchLiveDetail : allDatas){
            int viewType = getItemViewTypeByTypeId(matchLiveDetail.getType_id(),matchLiveDetail.getData_type());
            // Each entry has exactly one view type, so it is added at most once. For example,
            // entries typed NORMAL, RECOMMEND and PK with only events shown give two rows.
            if(isShowEvent && (TYPE_NORMAL == viewType || TYPE_HALF_TIME == viewType || TYPE_PK == viewType || TYPE_DORGARI == viewType)){
                realDatas.add(matchLiveDetail);
            }

            if(isShowAnalyze && TYPE_RECOMMEND == viewType){
                realDatas.add(matchLiveDetail);
            }
        }


        notifyDataSetChanged();
    }

    /**
     * Only the context is taken from the RecyclerView. The adapter is not attached to it here.
     */
    public OnlineRecycler2Adapter(RecyclerView recyclerView, Collection<MatchLiveDetail> datas) {
        if (datas == null) {
            allDatas = new ArrayList<>();
        } else if(datas instanceof List){
            allDatas = (List) datas;
        } else {
            allDatas = new ArrayList<>(datas);
        }

        realDatas = new ArrayList<>();


        this.cxt = recyclerView.getContext();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //如果是头布局，返回一个 头布局 的holder
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            // Every header holder wraps the same single header view.
            return new RecyclerHolder(mHeaderView);
        }

        LayoutInflater inflater = LayoutInflater.from(cxt);

        if(viewType == TYPE_PK){
            View view = inflater.inflate(R.layout.item_pk_live, viewGroup, false);
            return new PKViewHolder(view, cxt);
        }else if(viewType == TYPE_NORMAL){
            View view = inflater.inflate(R.layout.recycleview_online_item, viewGroup, false);
            return new LiveViewHolder(view, cxt);
        }else if(viewType == TYPE_HALF_TIME){
            View view = inflater.inflate(R.layout.recycleview_trigger_halftime_item, viewGroup, false);
            return new LiveHalfTimeViewHolder(view, cxt);
        }else if(viewType == TYPE_DORGARI){
            //dorgari 赛中数据
            View view = inflater.inflate(R.layout.recycleview_online_dorgari_inplay_item, viewGroup, false);
            return new LiveDorgariViewHolder(view, cxt);
        }else if(viewType == TYPE_RECOMMEND){
            View view = inflater.inflate(R.layout.recycleview_online_recommend, viewGroup, false);
            return new LiveRecommendViewHolder(view, cxt);
        }
        // Any unknown view type falls back to the normal live row.
        View view = inflater.inflate(R.layout.recycleview_online_item, viewGroup, false);
        return new LiveViewHolder(view, cxt);

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The header has nothing to bind.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }

        //因为加了一个头布局，所以真正数据的位置=position-1
        final int positionReal = mHeaderView == null ? position : position - 1;

        //真正数量
        int realSize = mHeaderView == null ? getItemCount() : getItemCount() - 1;

        // With a header and 5 data rows, getItemCount is 6, and position 3 gives positionReal 2
        // and realSize 5. The holders get the adapter position, header included, with the item at
        // positionReal. LiveDorgariViewHolder has no branch here, so it only receives the click
        // listener.
        if (positionReal < realSize) {
            if(holder instanceof LiveViewHolder){
                ((LiveViewHolder)holder).bindDetail(position, realSize, realDatas.get(positionReal));
            }
            else if(holder instanceof LiveHalfTimeViewHolder){
                ((LiveHalfTimeViewHolder)holder).bindDetail(position, realSize, realDatas.get(positionReal));

            }else if(holder instanceof LiveRecommendViewHolder){

                ((LiveRecommendViewHolder)holder).bind(position, realSize, realDatas.get(positionReal),(isShowEvent&& isShowAnalyze));
            }
            else if(holder instanceof PKViewHolder){
                ((PKViewHolder)holder).bindData(position, realSize, realDatas.get(positionReal));
            }

            //点击事件
            holder.itemView.setOnClickListener(getOnClickListener(positionReal));
        }

    }

    //长度是列表长度+header头布局
    @Override
    public int getItemCount() {
        return mHeaderView == null ? realDatas.size() : realDatas.size() + 1;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The index is fixed at bind time and looked up in realDatas when the row is tapped. The full
     * refresh in setShowData rebinds rows and replaces these listeners.
     */
    public View.OnClickListener getOnClickListener(final int position) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null && v != null){
                    listener.onItemClick(v, realDatas.get(position), position);
                }
            }
        };
    }
    /**
     * 对刷新操作暴露接口
     */
    public OnlineRecycler2Adapter refresh(Collection<MatchLiveDetail> datas) {
        // Accepts data the same way the constructor does, then refilters with the current flags.
        // It returns this so calls can be chained.
        if (datas == null) {
            allDatas = new ArrayList<>();
        } else if (datas instanceof List){
            allDatas = (List) datas;
        } else {
            allDatas = new ArrayList<>(datas);
        }
        setShowData();

        return this;
    }

    public void setHeaderView(View headerView) {
        // Position 0 becomes the header, and every data row shifts down one.
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }


    @Override
    public int getItemViewType(int position) {

        //头布局
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        } else {
            //有头布局时真正数据的位置=position-1
            int positionReal = mHeaderView == null ? position : position - 1;
            // With a header, position 1 reads realDatas[0]. Without one, positions map directly.
            return getItemViewTypeByTypeId(realDatas.get(positionReal).getType_id(),realDatas.get(positionReal).getData_type());
        }
    }

    //根据type_id和data_type得到条目类型
    private int getItemViewTypeByTypeId(int typeId,String data_type){

        // "1" marks event data, which type_id splits further. "2" marks recommend data. Any other
        // value, including null, maps to the normal row type.
        if("1".equals(data_type)){
            if (typeId == MatchLiveDetail.LIVE_FIRST_TIME || typeId == MatchLiveDetail.LIVE_LAST_TIME || typeId ==MatchLiveDetail.LIVE_HALF_TIME){
                return TYPE_HALF_TIME;
            }else if (typeId == MatchLiveDetail.LIVE_PENTLY_ALL) {
                return TYPE_PK;
            }
            else if(typeId == MatchLiveDetail.DORGARI_INPLAY_RECOMMEND){
                return TYPE_DORGARI;
            }
            return TYPE_NORMAL;
        }else if("2".equals(data_type)){
            return TYPE_RECOMMEND;
        }

        return TYPE_NORMAL;

    }
}
