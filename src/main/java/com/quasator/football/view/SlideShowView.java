/*
 * Carousel of match cards in a ViewPager with a row of indicator dots beneath. setData stores the
 * item count, grows or shrinks the dot and card view lists to that count, tags each card with its
 * MatchShortInfo and click handler, and hands the cards to the adapter. The adapter fills team
 * logos, names, time, round and score from each card's tag when a page is instantiated, so setData
 * must run before pages are shown. Page selection updates the dots, notifies the page listener,
 * logs and reports an analytics event.
 */
package com.quasator.football.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quasator.football.R;
import com.quasator.football.bean.MatchShortInfo;
import com.quasator.football.utils.DateUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SlideShowView extends FrameLayout {

    /**
     * Shared logger used for the analytics event name in onPageSelected.
     */
    protected static Logger2 LOG = Logger2.getLogger(SlideShowView.class);
    //轮播图片数量
    private static int itemCount = 0;
    /***
     * 轮播图片视图
     */
    private List<View> itemViews;

    /**
     * 轮播条目自定义事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the MatchShortInfo stored in the clicked card's tag.
         */
        void onItemClick(MatchShortInfo slideBannerInfo);
    }

    public interface OnPageChangedListener {
        /**
         * Receives the index of the newly selected page.
         */
        void onPageChange(int position);
    }

    private OnItemClickListener itemClickListener;
    private OnPageChangedListener pageChangedListener;
    /***
     * 点视图的集合
     */
    private List<ImageView> pointViews;
    /**
     * 页面容器
     */
    private ViewPager viewPager;
    /***
     * 点容器
     */
    private LinearLayout pointContainer;

    /**
     * Holds its own copy of the card list, refreshed by setData.
     */
    private SlideAdapter pagerAdapter;
    private Context context;

    /**
     * Chains to the three-argument constructor, which sets context before initViews; the
     * assignment after it repeats that.
     */
    public SlideShowView(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and reformats it as month-day, full weekday name and
     * 24-hour time.
     */
    private String formatDate(String date) {
        return DateUtils.formatDate(DateUtils.parseDate(date, "yyyy-MM-dd HH:mm:ss"), "MM-dd EEEE HH:mm");
    }

    /**
     * Index 0 starts with the selected image, matching page 0; others use the unselected image.
     * Each dot is 15×15 px with 10 px side margins and is added to the container; the return value
     * lets the caller keep it in pointViews.
     */
    private ImageView createPointView(int index) {
        ImageView pointView = new ImageView(context);

        if (index == 0) {
            pointView.setImageResource(R.drawable.point_1);
        } else {
            pointView.setImageResource(R.drawable.point_2);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
        params.leftMargin = 10;
        params.rightMargin = 10;
        pointContainer.addView(pointView, params);
        return pointView;
    }

    /**
     * Expects at least itemCount entries, which holds because setData sets itemCount from this
     * list's size. The tag set here is what both the click handler and instantiateItem read.
     */
    private void bindItemClicks(List<MatchShortInfo> slideBanners) {
        for (int i = 0; i < SlideShowView.itemCount; i++) {
            View view = itemViews.get(i);
            view.setTag(slideBanners.get(i));
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    MatchShortInfo slideBannerInfo = (MatchShortInfo) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(slideBannerInfo);
                    }
                }
            });
        }
    }

    /**
     * Makes the card list exactly itemCount long. For example, 5 cards and 3 items keep the first
     * 3; 2 cards and 4 items inflate 2 new cards.
     */
    private void trimItemViews() {
        int size = itemViews.size();
        //如果滑动子项大于当前图片总数
        if (SlideShowView.itemCount < size) {
            itemViews = itemViews.subList(0, SlideShowView.itemCount);
        } else {
            for (int i = size; i < SlideShowView.itemCount; i++) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_competition_profile, null, false);
                itemViews.add(itemView);
            }
        }
    }

    private void initViews(Context context) {
        itemViews = new ArrayList<View>();
        pointViews = new ArrayList<>();

        // The layout is attached to this frame, so the pager and dot container are found inside
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_slideshow, this, true);
        //指示器显示容器
        pointContainer = (LinearLayout) view.findViewById(R.id.adimage_point);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerAdapter = new SlideAdapter();
        // Keeps up to three pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        // A negative margin makes neighboring pages overlap by 15 px.
        viewPager.setPageMargin(-15);
        viewPager.setOnPageChangeListener(new PageChangeListener());
        viewPager.setFocusable(true);
    }

    /***
     * 整个花样视图内容适配器
     */
    private class SlideAdapter extends PagerAdapter {

        //需要显示的条目
        private List<View> items = new ArrayList<View>();

        public SlideAdapter() {
            super();
        }

        /**
         * Copies the references into the adapter's own list, so later changes to itemViews are not
         * seen until this runs again. Combined with POSITION_NONE in getItemPosition, the pager
         * rebuilds every page.
         */
        public void clearAndapplendList(List<View> item) {
            items.clear();
            items.addAll(item);
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            // After the list shrinks, the pager may still destroy positions past the new end, so
            // the page is removed through its key rather than looked up by index.
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public void finishUpdate(View container) {

        }

        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(items.get(position));

            View view = items.get(position);

            MatchShortInfo slideBannerInfo = (MatchShortInfo) view.getTag();

            ImageView homeImage = (ImageView) view.findViewById(R.id.imageHome);
            ImageView awayImage = (ImageView) view.findViewById(R.id.imageAway);
            TextView homeName = (TextView) view.findViewById(R.id.textHome);
            TextView awayName = (TextView) view.findViewById(R.id.textAway);
            TextView textTime = (TextView) view.findViewById(R.id.textTime);
            TextView textRound = (TextView) view.findViewById(R.id.textRound);
            TextView textInfo = (TextView) view.findViewById(R.id.textInfo);
            ImageLoader.loadImageWithPlaceholder(context, slideBannerInfo.getHome_team_logo(), homeImage,
                    R.drawable.ic_default_team);
            ImageLoader.loadImageWithPlaceholder(context, slideBannerInfo.getAway_team_logo(), awayImage,
                    R.drawable.ic_default_away_team);

            homeName.setText(slideBannerInfo.getHome_team_name_zh());
            awayName.setText(slideBannerInfo.getAway_team_name_zh());
            textTime.setText(formatDate(slideBannerInfo.getGame_date()));
            textRound.setText(slideBannerInfo.getMatch_title());
            // A status of "0" shows VS; a period of "5" adds penalty scores in brackets, so
            // penalties 4 and 3 with a 1:1 score display as "[4]1:1[3]"; otherwise only the plain
            // score shows.
            if ("0".equals(slideBannerInfo.getGame_status())) {
                textInfo.setText("VS");
            } else if ("5".equals(slideBannerInfo.getPeriod_id())) {
                String score = "[" + slideBannerInfo.getHome_score_penalty() + "]" + slideBannerInfo.getHome_score() + ":" + slideBannerInfo.getAway_score() + "[" + slideBannerInfo.getAway_score_penalty() + "]";
                textInfo.setText(score);
            } else
                textInfo.setText(slideBannerInfo.getHome_score() + ":" + slideBannerInfo.getAway_score());

            return view;
        }

        /**
         * Each page's key is the card view itself, as returned by instantiateItem.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        /**
         * No pager state is saved, so restoreState has nothing to read.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }


        @Override
        public float getPageWidth(int position) {
            return 1.0f;
        }

        /**
         * Every page reports as changed, forcing the pager to recreate all pages after
         * notifyDataSetChanged.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /***
     * 图片点变化监听
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (pageChangedListener != null) {
                pageChangedListener.onPageChange(position);
            }
            String event = "MyFavTeam_Match_Swipe";
            LOG.info("==eventId==" + event);
            MobclickAgent.onEvent(context, event);

            // Only the dot at the selected position gets the selected image; every other dot is
            // reset.
            for (int i = 0; i < pointViews.size(); i++) {
                if (i == position) {
                    pointViews.get(position).setImageResource(R.drawable.point_1);
                } else {
                    pointViews.get(i).setImageResource(R.drawable.point_2);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * A null list leaves the current content unchanged; an empty list removes every dot and card.
     * The order matters: dots and cards are resized to itemCount before being bound and handed to
     * the adapter.
     */
    public void setData(List<MatchShortInfo> slideBanners) {
        if (slideBanners == null) {
            return;
        }
        SlideShowView.itemCount = slideBanners.size();
        //添加或删减点视图
        this.trimPointViews();
        //添加或删减条目视图
        this.trimItemViews();
        //绑定数据到条目视图
        this.bindItemClicks(slideBanners);

        pagerAdapter.clearAndapplendList(itemViews);
    }




    /***
     * 添加减少指示点view
     */
    protected void trimPointViews() {
        // Keeps the dot list and the dot container the same length as itemCount: extras are cut
        // from both, and missing dots are created with their index so only index 0 starts
        // selected.
        int size = pointViews.size();
        if (SlideShowView.itemCount < size) {
            pointViews = pointViews.subList(0, SlideShowView.itemCount);
            pointContainer.removeViews(SlideShowView.itemCount, size - SlideShowView.itemCount);
        } else {
            for (int i = size; i < SlideShowView.itemCount; i++) {
                pointViews.add(createPointView(i));
            }
        }

    }


    /***
     * 设置当前滚动到第几页
     * @param index
     */
    public void setCurrentPage(int index) {
        // Accepts values from 0 up to and including this carousel's page count.
        if (index < 0 || index > pagerAdapter.getCount()) {
            return;
        }
        // The pager applies its own bounds to the index.
        viewPager.setCurrentItem(index);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        pageChangedListener = listener;
    }


    /**
     * Chains to the three-argument constructor, which already sets context and builds the views.
     */
    public SlideShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }


    public SlideShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews(context);
    }

}
