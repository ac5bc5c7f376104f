/*
 * Switches fragments in one container as a RadioGroup's selection changes, with the radio button
 * at child index i showing fragments.get(i). The constructor adds the first fragment, checks the
 * first button and registers itself as the group's listener. After that, onCheckedChanged finds
 * the index of the checked child, adds its fragment on first use, and calls showTab to show it and
 * hide the rest. currentTab holds the index on screen, which getCurrentFragment reads, and an
 * optional extra listener is told of each change after the switch.
 */
package com.quasator.football.adapter.data;

import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentTabAdapter implements RadioGroup.OnCheckedChangeListener {
    private final String TAG = "FragmentTabAdapter";
    private List<Fragment> fragments; // 一个tab页面对应一个Fragment
    private RadioGroup rgs; // 用于切换tab
    private FragmentManager fragmentManager; // 用于管理Fragment事务
    private int fragmentContentId; // Fragment内容替换的那个占位id

    private int currentTab; // 当前显示的tab索引
    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;
    private FragmentActivity fragmentActivity;

    /**
     * This is a class with an empty method rather than an interface, so callers subclass it and
     * override only the callback.
     */
    public static class OnRgsExtraCheckedChangedListener {
        public void OnRgsExtraCheckedChanged(
                RadioGroup radioGroup, int checkedId, int index) {
        }
    }

    /**
     * fragments must not be empty, since its first entry is added at once; the RadioGroup's
     * children are cast to RadioButton and paired with fragments by order.
     */
    public FragmentTabAdapter(FragmentManager fragmentManager, List<Fragment> fragments, int
            fragmentContentId, RadioGroup rgs) {
        this.fragments = fragments;
        this.rgs = rgs;
        this.fragmentManager = fragmentManager;
        this.fragmentContentId = fragmentContentId;

        //默认显示第一页,占位容器
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Only the first fragment is added here; each of the others is added the first time its
        // tab is checked.
        ft.add(fragmentContentId, fragments.get(0));
        ft.commit();

        // The first button is checked before this adapter is registered as the listener, so the
        // initial check does not run onCheckedChanged.
        if (rgs.getChildCount() > 0) {
            RadioButton radioButton = (RadioButton) rgs.getChildAt(0);
            radioButton.setChecked(true);
        }
        rgs.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Stays 0 when no child's id matches checkedId, and the extra listener then receives index
        // 0.
        int index = 0;
        for (int i = 0; i < rgs.getChildCount(); i++) {

            if (rgs.getChildAt(i).getId() == checkedId) {
                index = i;
                // A button whose index has no fragment logs and returns early, which also skips
                // the extra listener.
                if (index >= fragments.size()) {
                    Log.e(TAG, "onCheckedChanged 数组越界");
                    return;
                }

                Fragment fragment = fragments.get(index);
                FragmentTransaction ft = obtainFragmentTransaction(index);
                // 获取当前fragment
                getCurrentFragment().onPause(); // 暂停当前tab
                // A fragment already added only gets onResume; a new one is added in this
                // transaction, which is committed after showTab has run.
                if (fragment.isAdded()) {
                    fragment.onResume();
                } else {
                    try {
                        ft.add(fragmentContentId, fragment);
                    } catch (Exception e) {
                    }
                }
                showTab(index);
                ft.commit();
            }
        }

        if (onRgsExtraCheckedChangedListener != null) {
            onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(group, checkedId, index);
        }

    }


    /**
     * Commits a separate transaction for each fragment, showing the one at idx and hiding all
     * others. The visible hint is set true on the shown fragment and cleared only on hidden
     * fragments that still had it.
     */
    private void showTab(int idx) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentTransaction ft = obtainFragmentTransaction(idx);
            if (idx == i) {
                ft.show(fragment);
                fragment.setUserVisibleHint(true);
            } else {
                ft.hide(fragment);
                if (fragment.getUserVisibleHint()) {
                    fragment.setUserVisibleHint(false);
                }
            }
            ft.commit();
        }
        currentTab = idx; // 更新目标tab为当前tab
    }


    /**
     * 获取一个新的FragmentTransaction
     *
     * @param index
     * @return
     */
    private FragmentTransaction obtainFragmentTransaction(int index) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        return ft;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * currentTab starts at 0, so before any tab change this returns the fragment the constructor
     * added.
     */
    public Fragment getCurrentFragment() {
        return fragments.get(currentTab);
    }

    public OnRgsExtraCheckedChangedListener getOnRgsExtraCheckedChangedListener() {
        return onRgsExtraCheckedChangedListener;
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
        this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
    }
}
