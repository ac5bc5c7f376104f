/*
 * Group-stage row holding a two-page ViewPager with left and right tab buttons. The constructor
 * builds one GroupStagePagerAdapter with empty lists and keeps it, and bind swaps in the entity's
 * fight and integral lists and restores the page saved in the entity. Page changes, from swiping
 * or from the tab buttons, restyle the tabs and store the new page back into the entity with
 * setCurrentChoose. This way a reused holder shows each entity on the page it was left on.
 */
package com.quasator.football.adapter.sectionrecycleview.viewholders.groupstage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.adapter.GroupStagePagerAdapter;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.listener.ItemClickListener;

import java.util.ArrayList;

public class GroupStageItemViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.viewpager)
    protected ViewPager viewpager;
    @BindView(R.id.btn_left)
    protected Button btn_left;
    @BindView(R.id.btn_right)
    protected Button btn_right;
    protected Context context = null;
    private int itemPosition;
    private int sectionPosition;
    GroupStagePagerAdapter pagerAdapter;
    private CupGroupStageEntity stageEntity;
    /**
     * Passed into the pager adapter so taps on integral entries reach the caller.
     */
    private ItemClickListener<CupGroupStageEntity.Integral> integralClickListener;

    public GroupStageItemViewHolder(View itemView, Context context, ItemClickListener<CupGroupStageEntity.Integral> mOnIntegralItemClickListener) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        // This listener writes into stageEntity, so no page may be selected before bind has stored
        // an entity.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabState(position);
                stageEntity.setCurrentChoose(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        this.integralClickListener = mOnIntegralItemClickListener;
        pagerAdapter = new GroupStagePagerAdapter(this.context, new ArrayList<>(), new ArrayList<>(), integralClickListener);
        viewpager.setAdapter(pagerAdapter);
        btn_left.setOnClickListener(tabClickListener);
        btn_right.setOnClickListener(tabClickListener);
        // Styles the tabs for the starting page before any data is bound.
        updateTabState(viewpager.getCurrentItem());
    }

    public void bind(int sectionPosition, int itemPosition, CupGroupStageEntity stageEntity) {
        this.sectionPosition = sectionPosition;
        this.itemPosition = itemPosition;
        // Stored before setCurrentItem, since moving the pager can fire onPageSelected, which
        // writes to this entity.
        this.stageEntity = stageEntity;
        // Jumps without animation, so a reused holder shows the saved page at once instead of
        // sliding from the previous entity's page.
        viewpager.setCurrentItem(stageEntity.getCurrentChoose(), false);
        pagerAdapter.updateData(stageEntity.getFightList(), stageEntity.getIntegralList());
    }

    public View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_left:
                    // Only pages 0 and 1 are handled; pressing the tab for the page already shown
                    // does nothing.
                    if (viewpager.getCurrentItem() == 1) {
                        viewpager.setCurrentItem(0, true);
                    }
                    break;
                case R.id.btn_right:
                    if (viewpager.getCurrentItem() == 0) {
                        viewpager.setCurrentItem(1, true);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    // 修改tab选中状态及文字颜色（左侧选中，右侧选中）
    public void updateTabState(int position) {
        // The chosen tab is marked selected with the blue colour and the other gets grey;
        // positions other than 0 and 1 leave both tabs as they were.
        if (position == 0) {
            btn_left.setSelected(true);
            btn_right.setSelected(false);
            btn_left.setTextColor(context.getResources().getColor(R.color.football_blue_color_3));
            btn_right.setTextColor(context.getResources().getColor(R.color.football_grey_color_3));
        } else if (position == 1) {
            btn_left.setSelected(false);
            btn_right.setSelected(true);
            btn_left.setTextColor(context.getResources().getColor(R.color.football_grey_color_3));
            btn_right.setTextColor(context.getResources().getColor(R.color.football_blue_color_3));
        }
    }

    /**
     * Puts the icon to the left of the button text and clears any top, right and bottom icons.
     */
    public void setLeftDrawable(Button mTab, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables draws with the drawable's own bounds, which is why they are set to
        // its minimum size first.
        mTab.setCompoundDrawables(drawable, null, null, null);
    }

    public void setRightDrawable(Button mTab, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Same as setLeftDrawable, but the icon goes on the right and the other three sides are
        // cleared.
        mTab.setCompoundDrawables(null, null, drawable, null);
    }
}
