/*
 * Shows a non-cancelable dialog with a message, a scrolling list of text lines, and either a
 * cancel/update button pair or a single force-update button, and reports each press to an
 * OnUpdateClickListener. The nested Builder creates one fragment and forwards each setter to it;
 * show then adds it with a commit that tolerates saved state. Content text, the force flag and the
 * initial list are kept in fields and only applied in onViewCreated, after view binding. They must
 * therefore be supplied before the view is created; only the list can still change afterwards,
 * through reshData.
 */
package com.quasator.football.ui.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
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

public class LoadingDialogFragment extends DialogFragment {
    private BaseRecyclerAdapter<String> recyclerAdapter;
    private OnUpdateClickListener onUpdateClickListener;
    /**
     * When true, both button areas are hidden and only the force-update button shows, so the user
     * has no cancel option; it is read once, in initViewsAndEvents.
     */
    private boolean isfoceView = false;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.bt_cancle)
    protected Button bt_cancle;
    @BindView(R.id.bt_update)
    protected Button bt_update;
    @BindView(R.id.bt_force_update)
    protected Button bt_force_update;
    @BindView(R.id.tv_update_content)
    protected TextView tv_update_content;
    @BindView(R.id.rl_left)
    protected RelativeLayout rl_left;
    @BindView(R.id.rl_right)
    protected RelativeLayout rl_right;

    private String info;
    /**
     * Starts empty and is the list the adapter is built over; reshData swaps this reference while
     * no adapter exists yet.
     */
    private List<String> pendingDatas = new ArrayList<>();


    /**
     * Needs the bound views, so it runs only after ButterKnife.bind; later calls to setContent or
     * setIsUpdate have no visible effect because the text and visibility are set here once.
     */
    private void initViewsAndEvents() {
        recyclerAdapter = new BaseRecyclerAdapter<String>(recyclerView, pendingDatas, R.layout.adapter_update_item) {
            @Override
            public void convert(ViewCacheHolder holder, String item, int position, boolean isScrolling) {
                // Each row shows its string unchanged in the cached tv_update_info view.
                TextView tv_info = (TextView) holder.findViewCached(R.id.tv_update_info);
                tv_info.setText(item);
            }
        };
        tv_update_content.setText(info);
        if(isfoceView){
            rl_left.setVisibility(View.GONE);
            rl_right.setVisibility(View.GONE);
            bt_force_update.setVisibility(View.VISIBLE);
        }else{
            rl_left.setVisibility(View.VISIBLE);
            rl_right.setVisibility(View.VISIBLE);
            bt_force_update.setVisibility(View.GONE);
        }
    }

    /**
     * Notifies the listener and then closes the dialog; with no listener it returns early and the
     * dialog stays open, since back presses cannot close it.
     */
    @OnClick(R.id.bt_cancle)
    public void cancle(){
        if (onUpdateClickListener != null) {
            onUpdateClickListener.onCancel();
        } else {
            return;
        }
        dismissAllowingStateLoss();
    }

    /**
     * Unlike cancle and update, this never dismisses, so the dialog stays on screen while the
     * listener handles the forced update.
     */
    @OnClick(R.id.bt_force_update)
    public void forceupdate() {
        if (onUpdateClickListener != null) {
            onUpdateClickListener.onForeUpdate();
        } else {
            return;
        }
    }

    @OnClick(R.id.bt_update)
    public void update() {

        if (onUpdateClickListener != null) {
            onUpdateClickListener.onUpdate();
        } else {
            return;
        }
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_dialog_update, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because initViewsAndEvents reads the injected views.
        ButterKnife.bind(this, view);
        initViewsAndEvents();
        // A zero colour is fully transparent, so only the layout's own drawing is visible behind
        // the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close the dialog; only the cancel and update
        // buttons dismiss it.
        setCancelable(false);

    }


    /**
     * Before onViewCreated has run, the list is kept and shown once recyclerAdapter is created.
     */
    public void reshData(List<String> datas) {
        if (recyclerAdapter == null) {
            pendingDatas = datas;
            return;
        }
        // Once the adapter exists, it takes the new list and every row is redrawn.
        recyclerAdapter.refresh(datas);
        recyclerAdapter.notifyDataSetChanged();
    }

    public void setContent(String info) {
        this.info = info;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isfoceView = isUpdate;
    }

    public void setOnUpdateClickListener(OnUpdateClickListener onUpdateClickListener) {
        this.onUpdateClickListener = onUpdateClickListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing with state loss allowed means showing after the host has saved its state does
        // not throw, though such a commit can be lost if that state is restored later.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Wraps a single fragment created up front, and each setter forwards at once, so setData
     * called before show goes through reshData's pending path. For example,
     * Builder.builder().setData(list).setIsfoceView(true).show(fm, tag) returns a fragment that
     * shows only the force button.
     */
    public static class Builder {
        private LoadingDialogFragment updateDialogFragment = new LoadingDialogFragment();

        public static Builder builder() {
            return new Builder();
        }

        public Builder setData(List<String> datas) {
            updateDialogFragment.reshData(datas);
            return this;
        }

        public Builder setUpdateContent(String content) {
            updateDialogFragment.setContent(content);
            return this;
        }

        public Builder setIsfoceView(boolean isUpdate) {
            updateDialogFragment.setIsUpdate(isUpdate);
            return this;
        }

        public Builder setOnUpdateClickListener(OnUpdateClickListener onUpdateClickListener) {
            updateDialogFragment.setOnUpdateClickListener(onUpdateClickListener);
            return this;
        }

        public LoadingDialogFragment show(FragmentManager manager, String tag) {
            updateDialogFragment.show(manager, tag);
            return updateDialogFragment;
        }
    }

    /**
     * Callbacks for the three buttons; onCancel and onUpdate are followed by a dismiss, while
     * onForeUpdate is not.
     */
    public interface OnUpdateClickListener {
        /**
         * 取消
         */
        void onCancel();

        /**
         * 更新
         */
        void onUpdate();

        /**
         * 强制更新
         */
        void onForeUpdate();
    }
}
