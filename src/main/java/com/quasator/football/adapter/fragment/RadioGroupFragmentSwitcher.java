package com.quasator.football.adapter.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one fragment per RadioButton of a RadioGroup in a container: the n-th button shows the
 * n-th fragment. Fragments are added on first show and hidden (not removed) when another button
 * is checked, so their state stays. The shown fragment is told it is visible to the user and the
 * added others that they are not (setUserVisibleHint), as the lazy base fragment expects.
 */
public class RadioGroupFragmentSwitcher implements RadioGroup.OnCheckedChangeListener {

    public interface OnExtraCheckedChangeListener {
        void OnRgsExtraCheckedChanged(RadioGroup group, int checkedId, int index);
    }

    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;
    private final int containerId;
    private final RadioGroup radioGroup;
    private OnExtraCheckedChangeListener onExtraCheckedChangeListener;
    private int currentIndex = -1;

    public RadioGroupFragmentSwitcher(FragmentManager fragmentManager, List<Fragment> fragments,
                                      int containerId, RadioGroup radioGroup) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.containerId = containerId;
        this.radioGroup = radioGroup;
        radioGroup.setOnCheckedChangeListener(this);

        int index = indexOf(radioGroup.getCheckedRadioButtonId());
        showFragment(index < 0 ? 0 : index);
    }

    public void setOnExtraCheckedChangeListener(OnExtraCheckedChangeListener listener) {
        this.onExtraCheckedChangeListener = listener;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = indexOf(checkedId);
        if (index < 0) {
            return;
        }
        showFragment(index);
        if (onExtraCheckedChangeListener != null) {
            onExtraCheckedChangeListener.OnRgsExtraCheckedChanged(group, checkedId, index);
        }
    }

    /**
     * Position of the checked button among the group's RadioButtons, -1 when none is checked.
     */
    private int indexOf(int checkedId) {
        int index = 0;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View child = radioGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                if (child.getId() == checkedId) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    private void showFragment(int index) {
        if (index == currentIndex || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
                fragment.setUserVisibleHint(true);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
                fragment.setUserVisibleHint(false);
            }
        }
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }
}
