/*
 * Shows an update notice as a non-cancelable dialog: a text message, a scrolling list of update
 * lines, and either cancel/update buttons or a single force-update button. The Builder creates one
 * fragment and forwards each setting to it before it is shown. Those settings are only stored in
 * fields until onViewCreated binds the views and applies them. Button clicks report to the
 * listener, and cancel and update then close the dialog.
 */
package com.quasator.football.ui.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.adapter.BaseRecyclerAdapter;
import com.quasator.football.adapter.ViewCacheHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:更新对话框
 */

public class UpdateDialogFragment extends DialogFragment {
    @BindView(R.id.bt_cancle)
    protected Button bt_cancle;
    @BindView(R.id.rl_right)
    protected RelativeLayout rl_right;
    @BindView(R.id.bt_update)
    protected Button bt_update;
    @BindView(R.id.textTips)
    protected TextView textTips;
    @BindView(R.id.ll_bottom)
    protected LinearLayout ll_bottom;
    @BindView(R.id.bt_force_update)
    protected Button bt_force_update;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.tv_update_content)
    protected TextView tv_update_content;
    @BindView(R.id.rl_left)
    protected RelativeLayout rl_left;

    private BaseRecyclerAdapter<String> recyclerAdapter;
    private OnUpdateClickListener onUpdateClickListener;
    private String info;
    /**
     * When true, only the force-update button is shown; it must be set before the view is created
     * to take effect.
     */
    private boolean isfoceView = false;
    private List<String> data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle bundle) {
        return inflater.inflate(R.layout.view_dialog_update, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initViewsAndEvents, which reads every bound view.
        ButterKnife.bind(this, view);
        initViewsAndEvents();
        //背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //去除title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close the dialog, so only the button handlers below
        // can dismiss it.
        setCancelable(false);
    }

    private void initViewsAndEvents() {
        // The adapter starts empty; list data that the Builder set earlier is pushed in by the
        // reshData call just below.
        recyclerAdapter = new BaseRecyclerAdapter<String>(recyclerView, new ArrayList<String>(),
                R.layout.adapter_update_item) {
            @Override
            public void convert(ViewCacheHolder holder, String o, int position, boolean isScrolling) {
                ((TextView) holder.findViewCached(R.id.tv_update_info)).setText(o);
            }
        };
        // Data set before the view existed was only stored by reshData, because the adapter was
        // still null; this applies it.
        if (data != null) {
            reshData(data);
        }
        tv_update_content.setText(info);

        // The button layout is chosen once, at view creation; calling setIsUpdate after the dialog
        // is on screen changes nothing visible.
        if (isfoceView) {
            rl_left.setVisibility(View.GONE);
            rl_right.setVisibility(View.GONE);
            bt_force_update.setVisibility(View.VISIBLE);
        } else {
            rl_left.setVisibility(View.VISIBLE);
            rl_right.setVisibility(View.VISIBLE);
            bt_force_update.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.bt_update)
    public void update() {
        // With no listener set, the click does nothing and the dialog stays open.
        if (onUpdateClickListener != null) {
            updateView();
            onUpdateClickListener.onUpdate();
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.bt_cancle)
    public void cancle() {
        if (onUpdateClickListener != null) {
            onUpdateClickListener.onCancel();
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.bt_force_update)
    public void forceupdate(){
        if (onUpdateClickListener != null) {
            // Unlike update, this does not dismiss: the button row is hidden, the tip is shown,
            // and the dialog stays up with no buttons.
            updateView();
            onUpdateClickListener.onForeUpdate();
        }
    }

    /**
     * Swaps the bottom button row for the textTips view.
     */
    private void updateView() {
        ll_bottom.setVisibility(View.GONE);
        textTips.setVisibility(View.VISIBLE);
    }

    public void reshData(List<String> data) {
        this.data = data;
        // A null adapter means the view is not created yet; the list is kept in data and applied
        // in initViewsAndEvents.
        if (recyclerAdapter == null) {
            return;
        }
        recyclerAdapter.refresh(data);
        recyclerAdapter.notifyDataSetChanged();
    }

    public void setContent(String info) {
        this.info = info;
    }

    public void setIsUpdate(boolean flag) {
        this.isfoceView = flag;
    }

    public void setOnUpdateClickListener(OnUpdateClickListener onUpdateClickListener) {
        this.onUpdateClickListener = onUpdateClickListener;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw.
        ft.commitAllowingStateLoss();
    }

    /**
     * Callbacks for the three buttons; onForeUpdate is the only one after which the dialog is left
     * open.
     */
    public interface OnUpdateClickListener {
        void onUpdate();

        void onCancel();

        void onForeUpdate();
    }

    /**
     * Each setter forwards to one fragment instance. show returns that instance, so the caller can
     * still call reshData on it later.
     */
    public static class Builder {
        private UpdateDialogFragment updateDialogFragment;

        public Builder() {
            this.updateDialogFragment = new UpdateDialogFragment();
        }

        public static Builder builder() {
            return new Builder();
        }

        public Builder setData(List<String> data) {
            updateDialogFragment.reshData(data);
            return this;
        }

        public Builder setIsfoceView(boolean flag) {
            updateDialogFragment.setIsUpdate(flag);
            return this;
        }

        public Builder setOnUpdateClickListener(OnUpdateClickListener onUpdateClickListener) {
            updateDialogFragment.setOnUpdateClickListener(onUpdateClickListener);
            return this;
        }

        public Builder setUpdateContent(String info) {
            updateDialogFragment.setContent(info);
            return this;
        }

        public UpdateDialogFragment show(FragmentManager manager, String tag) {
            updateDialogFragment.show(manager, tag);
            return updateDialogFragment;
        }
    }
}
