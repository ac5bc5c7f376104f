/*
 * Presents competitions with logos and checkboxes in a popup list that works in either
 * single-choice or multi-choice mode. The constructor wires a ViewHolderListAdapter, wrapped in a
 * MultiItemRowAdapter, into the ListView; a click updates mIndex or mMultiIndex, redraws the
 * checkboxes and reports the change through OnLeaguesPopupClickListener. setCompetitions fills the
 * list either from the caller's data, restoring the saved selection from LeaguesShow, or from the
 * bundled competition.json asset when that data is null or empty. Set the mode and the listener
 * before data arrives and before any click, because setCompetitions restores selection by mode and
 * the click path calls the listener without a null check.
 */
package com.quasator.football.ui.widget;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quasator.football.R;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.data.LeaguesShow;
import com.quasator.football.ui.widget.basepopup.BasePopupWindow;
import com.quasator.football.utils.ImageLoader;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class LeaguesPopup extends BasePopupWindow {
    /**
     * Chooses which selection state drives rendering and clicks: false uses the row position in
     * mIndex, true uses the competition ids in mMultiIndex.
     */
    private boolean bMultiChoosed = false;
    private CheckBox mChinese, mEngland;
    private AnimationSet mAnimationSet;
    /**
     * A list position, not a competition id; the default 0 checks the first row in single mode.
     */
    private int mIndex = 0;
    /**
     * Used as a set of selected competition ids, with each key mapped to itself.
     */
    private Map<Integer, Integer> mMultiIndex = new HashMap<Integer, Integer>();

    private OnLeaguesPopupClickListener mOnCommentPopupClickListener;
    /**
     * Reused screen-coordinate buffer for showPopupWindow, where index 1 holds the parent's top y.
     */
    private int[] viewLocation = new int[2];

    public interface OnLeaguesPopupClickListener {
        void onItemChecked(int position, LeaguesBaseInfoEntity item, boolean bChecked);
    }

    private MultiItemRowAdapter mMultiItemRowListAdapter = null;
    private ViewHolderListAdapter<LeaguesBaseInfoEntity> mListViewAdapter = null;

    public ListView mList;
    /**
     * Created on the constructing thread and used only to delay the dismiss at the end of
     * mAnimationSet.
     */
    private Handler mHandler = new Handler();

    public LeaguesPopup(Activity context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public LeaguesPopup(Activity context, int w, int h) {
        super(context, w, h);
        // Seeds the multi-choice set with competition id 8 before any data arrives;
        // setCompetitions clears it in multi mode.
        mMultiIndex.put(8, 8);
        // Uses mPopupView right after super, relying on the base constructor to have inflated the
        // popup layout.
        mList = (ListView) mPopupView.findViewById(R.id.competitionlist);
        mListViewAdapter = new ViewHolderListAdapter<LeaguesBaseInfoEntity>(new ViewHolderFactory<LeaguesBaseInfoEntity>() {

            @Override
            public ViewHolder<LeaguesBaseInfoEntity> createViewHolder(int viewType) {

                return new ViewHolder<LeaguesBaseInfoEntity>() {
                    CheckBox mCheckBox;
                    ImageView mImage;
                    TextView mNameZh;

                    @Override
                    public View createView(LayoutInflater layoutInflater, int position) {
                        View v = layoutInflater.inflate(R.layout.pop_item_competition, null);
                        mCheckBox = (CheckBox) v.findViewById(R.id.checkBox1);
                        mImage = (ImageView) v.findViewById(R.id.competition_image);
                        mNameZh = (TextView) v.findViewById(R.id.competition_name);
                        return v;
                    }

                    @Override
                    public void showData(int position, final LeaguesBaseInfoEntity itemData) {
                        ImageLoader.loadLogo(mContext, itemData.getCompetition_logo(), mImage);
                        mNameZh.setText(itemData.getCompetition_name_zh());
                        // In single mode only the row at mIndex is checked, so mIndex 2 checks the
                        // third row; in multi mode a row is checked when its competition id is in
                        // mMultiIndex, whatever its position.
                        if (!bMultiChoosed) {
                            if (position == mIndex) {
                                mCheckBox.setChecked(true);
                            } else {
                                mCheckBox.setChecked(false);
                            }
                        } else {
                            if (mMultiIndex.containsKey(itemData.getCompetition_id())) {
                                mCheckBox.setChecked(true);
                            } else {
                                mCheckBox.setChecked(false);
                            }
                        }

                    }
                };

            }
        });
        mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
        mList.setAdapter(mMultiItemRowListAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View convertView, int arg2, long arg3) {

                // Ignores any clicked position outside the adapter's data list.
                if (arg2 >= 0 && arg2 < mListViewAdapter.getDataList().size()) {

                    if (isMultiChoosed()) {
                        boolean bChecked = false;

                        int competitionId = mListViewAdapter.getDataList().get(arg2).getCompetition_id();

                        // Toggles membership: clicking competition 5 when absent adds it and
                        // reports true, clicking it again removes it and reports false.
                        if (mMultiIndex.containsKey(competitionId)) {
                            mMultiIndex.remove(competitionId);

                        } else {
                            bChecked = true;
                            mMultiIndex.put(competitionId, competitionId);

                        }
                        // Invalidating makes every visible row rebind, so showData redraws the
                        // checkboxes from the updated set.
                        mListViewAdapter.notifyDataSetInvalidated();
                        onMultiItemClickListener(arg2, mListViewAdapter.getDataList().get(arg2), bChecked);
                    } else {
                        // Single mode replaces the selection and always reports the item as
                        // checked, never an unchecking.
                        mIndex = arg2;
                        mListViewAdapter.notifyDataSetInvalidated();
                        onItemClickListener(arg2, mListViewAdapter.getDataList().get(arg2));
                    }
                }

            }

        });
        buildAnima();
    }

    @Override
    protected View getClickToDismissView() {
        return null;
    }

    @Override
    public View getAnimaView() {
        return mPopupView.findViewById(R.id.competitionlist);
    }

    @Override
    protected Animation getShowAnimation() {
        // Passes 0.0 to 1.0 as the first scale range and 1.0 to 1.0 as the second, with pivot
        // values 1.0 and 0.0; getExitAnimation reverses the first range to 1.0 to 0.0 and keeps
        // the other arguments.
        return getScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, 1, 1.0f, 1, 0.0f);
    }

    public OnLeaguesPopupClickListener getOnLeaguesPopupClickListener() {
        return mOnCommentPopupClickListener;
    }

    @Override
    public View getPopupView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.popup_leagues, null);

        return v;
    }

    public boolean isMultiChoosed() {
        return bMultiChoosed;
    }

    /**
     * Null or empty input takes the asset branch, which replaces the rows but neither restores
     * selection nor resizes the popup; non-empty input does both, and there leaguesShow must be
     * non-null because it is dereferenced.
     */
    public void setCompetitions(List<LeaguesBaseInfoEntity> list, LeaguesShow leaguesShow) {
        if (list == null || list.isEmpty()) {
            String json = null;
            Gson gson = new GsonBuilder().serializeNulls().create();
            try {
                InputStream is = mContext.getAssets().open("competition.json");
                // Sizes the buffer from available() and fills it with a single read before
                // decoding the whole asset as UTF-8.
                int size = is.available();
                // Read the entire asset into a local byte buffer.
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // Convert the buffer into a string.
                json = new String(buffer, "utf-8");
                System.out.println(json);
                List<LeaguesBaseInfoEntity> competitionList = gson.fromJson(json,
                        new TypeToken<List<LeaguesBaseInfoEntity>>() {
                        }.getType());

                // Gson can return null, for example for empty input; the check leaves the current
                // rows untouched in that case.
                if (null != competitionList) {
                    mListViewAdapter.getDataList().clear();
                    mListViewAdapter.getDataList().addAll(competitionList);
                    mListViewAdapter.notifyDataSetChanged();
                }
            } catch (IOException ex) {
                // A read failure is only printed, so the list keeps its previous contents.
                ex.printStackTrace();

            }

        } else {
            // Rebuilds the set from scratch from ids present in both the new list and
            // getMultiLeagues; if the list holds ids 1, 2 and 3 and the map has keys 2 and 9, only
            // 2 ends up selected.
            if (bMultiChoosed) {
                mMultiIndex.clear();
                for (LeaguesBaseInfoEntity itemData : list) {
                    if (leaguesShow.getMultiLeagues().containsKey(itemData.getCompetition_id())) {
                        mMultiIndex.put(itemData.getCompetition_id(), itemData.getCompetition_id());
                    }

                }
            } else {
                // mIndex takes the position of the last entry whose id equals getSingleLeaguesId;
                // with no match it keeps its previous value, which may lie beyond a shorter new
                // list.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCompetition_id() == leaguesShow.getSingleLeaguesId()) {
                        mIndex = i;
                    }
                }
            }
            mListViewAdapter.getDataList().clear();
            mListViewAdapter.getDataList().addAll(list);
            mListViewAdapter.notifyDataSetChanged();

            // Measuring with 0 specs, which is MeasureSpec.UNSPECIFIED, lets the list report its
            // natural width, and the popup is then narrowed or widened to fit it.
            mList.measure(0, 0);
            setWidth(mList.getMeasuredWidth());

        }
    }

    /**
     * Has no immediate effect on the display; the new mode applies from the next row bind and
     * click.
     */
    public void setMultiChoosed(boolean bMultiChoosed) {
        this.bMultiChoosed = bMultiChoosed;
    }

    public void setOnLeaguesPopupClickListener(OnLeaguesPopupClickListener OnLeaguesPopupClickListener) {
        this.mOnCommentPopupClickListener = OnLeaguesPopupClickListener;
    }


    /**
     * AnimationSet(false) keeps each child's own interpolator, but setting the set's duration to
     * 400 ms also applies that duration to the children, so the scale from 1.0 to 2.0 about the
     * view centre and the fade from 1.0 to 0.2 both run for 400 ms.
     */
    private void buildAnima() {
        ScaleAnimation mScaleAnima = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, 1, 0.5F, 1, 0.5f);
        mScaleAnima.setDuration(200);
        mScaleAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        mScaleAnima.setFillAfter(false);

        AlphaAnimation mAlphaAnima = new AlphaAnimation(1f, 0.2f);
        mAlphaAnima.setDuration(400);
        mAlphaAnima.setInterpolator(new AccelerateDecelerateInterpolator());
        mAlphaAnima.setFillAfter(false);

        mAnimationSet = new AnimationSet(false);
        mAnimationSet.setDuration(400);
        mAnimationSet.addAnimation(mScaleAnima);
        mAnimationSet.addAnimation(mAlphaAnima);
        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismisses 150 ms after the set finishes; because fillAfter is false, the list
                // snaps back to full size and opacity before then.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 150);
            }
        });
    }

    /**
     * Single-choice clicks always report bChecked as true; the listener is called directly, so it
     * must have been set.
     */
    private void onItemClickListener(int position, LeaguesBaseInfoEntity league) {
        mOnCommentPopupClickListener.onItemChecked(position, league, true);
    }

    private void onMultiItemClickListener(int position, LeaguesBaseInfoEntity league, boolean bChecked) {
        mOnCommentPopupClickListener.onItemChecked(position, league, bChecked);

    }

    /**
     * Places the popup against the right screen edge, just below the parent: a parent at screen y
     * 120 with height 48 gives a y offset of 168, with x offset 0.
     */
    @Override
    public void showPopupWindow(View parent) {
        try {
            parent.getLocationOnScreen(viewLocation);
            mPopupWindow.showAtLocation(parent, Gravity.RIGHT | Gravity.TOP, 0, viewLocation[1] + parent.getHeight());
            // getShowAnimation builds a fresh animation on each call, so the animation that is
            // checked is not the same object as the one that is started.
            if ((getShowAnimation() != null) && getAnimaView() != null) {
                getAnimaView().startAnimation(getShowAnimation());
            }
        } catch (Exception e) {
            // Any failure while showing is logged and swallowed, so callers never see an exception
            // from this method.
            Log.w("LeaguesPopup", "Failed to show popup", e);
        }

    }

    @Override
    public Animation getExitAnimation() {
        return getScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, 1, 1.0f, 1, 0.0f);
    }

}
