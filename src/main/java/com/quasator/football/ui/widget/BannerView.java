/*
 * Shows a horizontally paged, auto-advancing banner of BeanAty items with a row of position dots
 * beneath it. initData sizes the dot row and a list of inflated item views to the item count, tags
 * each view with its bean, and hands the views to a private PagerAdapter that loads each image
 * when its page is instantiated. With more than one item, a single-thread scheduled executor posts
 * a message to a Handler on a fixed period, and the handler moves the pager and the dots forward.
 * Detaching shuts the executor down and drops pending messages; reattaching starts a new one.
 */
package com.quasator.football.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quasator.football.R;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.ui.activity.aty.AtyDetailActivity;
import com.quasator.football.utils.DensityUtils;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.utils.Logger2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BannerView extends FrameLayout {

    protected static Logger2 logger = Logger2.getLogger(BannerView.class);
    // 设计稿中的宽高比例基准
    private static final int defult_width = 375;
    private static final int defult_hight = 52;

    // 广告栏上的小点点以及点点的布局文件
    private LinearLayout adPointLayout;

    private Context mContext;
    // 轮播图片的数量
    private int IMAGE_COUNT = 0;

    private static final boolean isAutoPlay = true;


    // 定时任务,定时切换图片
    private ScheduledExecutorService scheduledExecutorService;

    // 图片切换的时间间隔
    private static final int TIME_INTERVAL = 5;

    // 广告显示控件
    private ViewPager viewPager;
    // 装点点的ImageView数组
    private List<ImageView> dotViewsList;
    //要显示的控件
    private List<View> dataViewList;

    private MyPagerAdapter myPagerAdapter;
    private OnPageChangedListener onPageChangedListener;
    private OnItemClickListener onItemClickListener;
    /**
     * The handler and doOnPageSelected both write this field, so auto-play goes on from the page
     * the user last selected.
     */
    private int currentItem = 0; // 当前图片的索引号


    // handler,处理当前显示图片显示
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // BannerTask runs on the executor thread, so it only posts a message. The index update
            // and page change happen here, on the thread that created the Handler.
            // The index wraps to the first page, e.g. with 3 items 2 becomes 0. IMAGE_COUNT
            // must not be 0 here; startPlay is only called when it is above 1.
            currentItem = (currentItem + 1) % IMAGE_COUNT;
            viewPager.setCurrentItem(currentItem);
            doOnPageSelected(currentItem);
        }
    };

    /**
     * 构造
     */
    public BannerView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    /**
     * 构造
     */
    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    // 构造
    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initUI(context);
    }

    /**
     * Also adds the dot to adPointLayout, so callers keep the returned view only for later image
     * swaps. The first dot starts as point_1, the selected look, and the rest as point_2.
     */
    private ImageView getDotView(int position) {
        ImageView imageView = new ImageView(mContext);
        if (position == 0) {
            imageView.setImageResource(R.drawable.point_1);
        } else {
            imageView.setImageResource(R.drawable.point_2);
        }
        android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                10 + 5, 10 + 5);
        params.leftMargin = 10;
        params.rightMargin = 10;
        adPointLayout.addView(imageView, params);
        return imageView;
    }

    /**
     * getNewLayoutParams caches this object, and the same instance is given to the banner, its
     * inflated layout and every banner image.
     */
    LinearLayout.LayoutParams params;

    /**
     * The size is computed once from the screen width at the 375:52 ratio. For a 1080 px screen,
     * 375 / 1080 ≈ 0.347 and 52 / 0.347 ≈ 149.8, which gives 1080 by 149 after the int casts.
     * Later calls return the cached object unchanged.
     */
    private LinearLayout.LayoutParams getNewLayoutParams() {
        if (params == null) {
            float width = DensityUtils.getScreenWidth(mContext);
            float height = defult_hight / (defult_width / width);
            params = new LinearLayout.LayoutParams((int) width,
                    (int) height);
            logger.debug("width === " + width + "  height === " + height);
        }
        return params;
    }

    /**
     * Matches the dot row to IMAGE_COUNT and reuses existing dots. With 5 dots and 3 items, the
     * list keeps its first three and the last 2 child views are removed. With 1 dot and 3 items,
     * two dots are appended.
     */
    protected void loadPositionImage() {
        if (IMAGE_COUNT < 2) {
            adPointLayout.setVisibility(View.INVISIBLE);
        } else {
            adPointLayout.setVisibility(View.VISIBLE);
        }
        int size = dotViewsList.size();
        if (IMAGE_COUNT < size) {
            dotViewsList = dotViewsList.subList(0, IMAGE_COUNT);
            adPointLayout.removeViews(IMAGE_COUNT, (size - IMAGE_COUNT));
        } else {
            for (int i = size; i < IMAGE_COUNT; i++) {
                dotViewsList.add(getDotView(i));
            }
        }
    }

    /**
     * initData clears dataViewList just before this runs, so size is 0 here and each call inflates
     * IMAGE_COUNT new item views.
     */
    private void initSubViews() {
        int size = dataViewList.size();
        if (IMAGE_COUNT < size) {
            dataViewList = dataViewList.subList(0, IMAGE_COUNT);
        } else {
            for (int i = size; i < IMAGE_COUNT; i++) {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_banner, null, false);
                ImageView imageView = (ImageView) itemView.findViewById(R.id.imageBanner);
                imageView.setLayoutParams(getNewLayoutParams());
                dataViewList.add(itemView);
            }
        }
    }

    /**
     * Each bean is stored as its view's tag, and both the click handler and instantiateItem read
     * it back from there. IMAGE_COUNT equals data.size(), so every get(i) is in range.
     */
    private void initSubViewData(List<BeanAty> data) {

        for (int i = 0; i < IMAGE_COUNT; i++) {
            View dataView = dataViewList.get(i);
            dataView.setTag(data.get(i));
            dataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BeanAty atyBean = (BeanAty) v.getTag();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(atyBean);

                    }

                }
            });
        }
    }


    private List<BeanAty> testdata() {
        List<BeanAty> data = new ArrayList<BeanAty>();
        for (int i = 0; i < 3; i++) {
            BeanAty aty = new BeanAty();
            aty.setActivity_banner_image("http://pic.qiantucdn.com/58pic/17/94/38/55b08aabda62f_1024.jpg");
            data.add(aty);
        }
        return data;
    }

    /**
     * Only the dot at position gets point_1.
     */
    public void doOnPageSelected(final int position) {
        currentItem = position;
        // 设置广告栏上的小点点
        for (int i = 0; i < dotViewsList.size(); i++) {
            if (i == currentItem) {
                dotViewsList.get(currentItem).setImageResource(R.drawable.point_1);
            } else {
                dotViewsList.get(i).setImageResource(R.drawable.point_2);
            }
        }
    }

    /**
     * 执行轮播图切换任务
     *
     */
    private class BannerTask implements Runnable {
        @Override
        public void run() {
            // The message carries no data; the handler treats each message it receives as one step
            // forward.
            handler.obtainMessage().sendToTarget();
        }
    }

    private class MyPagerAdapter extends PagerAdapter {

        private List<View> list = new ArrayList<View>();

        public MyPagerAdapter() {
        }

        /**
         * The list is copied, so later changes to dataViewList do not reach the pager until the
         * next call.
         */
        public void clearAndapplendList(List<View> datas) {
            this.list.clear();
            this.list.addAll(datas);
            this.notifyDataSetChanged();

        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            // The page object itself is removed, since the list may already hold other views.
            ((ViewPager) arg0).removeView((View) arg2);
        }

        @Override
        public void finishUpdate(View arg0) {


        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * The view's tag must already be a BeanAty, which initData ensures by tagging before it
         * fills the adapter. The image loads into imageBanner with default_banner as the
         * placeholder, and the view itself is returned as the page key that isViewFromObject
         * compares.
         */
        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(list.get(arg1));
            View itemView = list.get(arg1);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imageBanner);
            BeanAty aty = (BeanAty) itemView.getTag();
            ImageLoader.loadImageWithPlaceholder(mContext,
                    aty.getActivity_banner_image(), imageView, R.drawable.default_banner);
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

        /**
         * Reporting every page as gone makes notifyDataSetChanged destroy all current pages and
         * instantiate the new views.
         */
        @Override
        public int getItemPosition(Object object) {

            return POSITION_NONE;
        }

    }

    /**
     * 当ViewPager中页面的状态发生改变时调用
     *
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * This is separate from the outer isAutoPlay constant; it records whether the last drag
         * went on to settle.
         */
        boolean isAutoPlay = false;

        @Override
        public void onPageScrollStateChanged(int arg0) {
            // A normal swipe runs DRAGGING, SETTLING, IDLE, which leaves the flag true, so nothing
            // extra happens. A drag that reaches IDLE without settling, such as pulling past the
            // last or the first page, leaves the flag false and wraps the pager: from the last
            // page to 0, or from 0 to the last page.
            switch (arg0) {
                case ViewPager.SCROLL_STATE_DRAGGING:// 手势滑动中
                    isAutoPlay = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:// 界面切换中
                    isAutoPlay = true;
                    break;
                case ViewPager.SCROLL_STATE_IDLE:// 滑动结束，即切换完毕或者加载完毕
                    //从最后一页跳到第一页
                    if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1 && !isAutoPlay) {
                        viewPager.setCurrentItem(0);
                        onPageSelected(viewPager.getCurrentItem());
                    } else if (viewPager.getCurrentItem() == 0 && !isAutoPlay) {  //从第一页跳到最后一页
                        viewPager.setCurrentItem((viewPager.getAdapter().getCount() - 1));
                        onPageSelected(viewPager.getCurrentItem());
                    }
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int pos) {
            if (onPageChangedListener != null)
                onPageChangedListener.onPageChange(pos);
            doOnPageSelected(pos);
        }

    }

    /**
     * The layout is added to this view before findViewById, which searches the children for the
     * ViewPager. The offscreen limit keeps up to 3 pages alive on each side of the current one.
     */
    private void initUI(Context context) {
        dataViewList = new ArrayList<View>();
        dotViewsList = new ArrayList<ImageView>();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_banner, null, false);
        BannerView.this.setLayoutParams(getNewLayoutParams());
        view.setLayoutParams(getNewLayoutParams());
        BannerView.this.addView(view);


        adPointLayout = (LinearLayout) view.findViewById(R.id.adimage_point);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        myPagerAdapter = new MyPagerAdapter();
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.setPageMargin(-15);   // 设置两Page间的间距
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
        viewPager.setFocusable(true);

        // The default click records an analytics event with the user id, or "0" when none is set,
        // and the bean's activity id. It then opens AtyDetailActivity with the bean under key_aty.
        // A later setOnItemClickListener call replaces all of this.
        setOnItemClickListener(new OnItemClickListener<BeanAty>() {
            @Override
            public void onItemClick(BeanAty aty) {
                Intent intent = new Intent();
                //赛事列表主页轮播点击统计
                String eventId = "MatchList_Activity_Banner_Click";
                logger.debug("==eventId==" + eventId);
                Map<String, String> map = new HashMap<>();
                String uid = UserEntity.getInstance().getId();
                uid = TextUtils.isEmpty(uid) ? "0" : uid;
                map.put("userId", uid);
                map.put("activityId", aty.getActivity_id());
                MobclickAgent.onEvent(context, eventId, map);
                intent.putExtra("key_aty", aty);
                intent.setClass(mContext, AtyDetailActivity.class);
                mContext.startActivity(intent);
            }
        });


    }

    /**
     * Null or empty data hides the banner and returns early. Otherwise any running timer is
     * stopped first, so only one executor posts advances. IMAGE_COUNT must be set before the dot,
     * view and tag steps, which size themselves from it.
     */
    public void initData(List<BeanAty> data) {
        dataViewList.clear();
        if (data == null || data.isEmpty()) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);

        if (scheduledExecutorService != null)
            stopPlay();

        IMAGE_COUNT = data.size();
        loadPositionImage();
        initSubViews();
        initSubViewData(data);
        myPagerAdapter.clearAndapplendList(dataViewList);
        if (IMAGE_COUNT > 1) {
            startPlay();
        }
    }

    /**
     * Each call builds a new executor, because a shut-down one cannot be reused. The first advance
     * comes after 3 s, then one every 5 s: at 3, 8, 13 s and so on.
     */
    private void startPlay() {
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutorService.scheduleAtFixedRate(new BannerTask(), 3,
                TIME_INTERVAL, TimeUnit.SECONDS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a timer that was started and then shut down is restarted, and only when there is
        // more than one item.
        if (scheduledExecutorService != null && scheduledExecutorService.isShutdown() && IMAGE_COUNT > 1) {
            startPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scheduledExecutorService != null)
            stopPlay();
        // Clears advances the executor has already queued, so none reaches the pager after detach.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnPageChangedListener(OnPageChangedListener onPageChangedListener) {
        this.onPageChangedListener = onPageChangedListener;
    }

    private void stopPlay() {
        scheduledExecutorService.shutdown();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T resVo);
    }

    public interface OnPageChangedListener {
        void onPageChange(int pos);
    }
}
