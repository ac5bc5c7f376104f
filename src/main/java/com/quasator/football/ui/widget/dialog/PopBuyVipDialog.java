/*
 * Shows a full-screen popup that lists VIP fee options with an optional styled refund note. The
 * caller supplies the data through updateData, which stores it and rebuilds the list and the
 * refund section. Tapping a fee passes the matching VipFee to the caller's listener, unless
 * OrderService reports an existing order, in which case the popup just closes. ButterKnife binds
 * the views to the annotated fields, and closing the popup cancels requests queued under TAG_LOG.
 */
package com.quasator.football.ui.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasator.football.R;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.vip.VipFeeAdapter;
import com.quasator.football.data.OrderService;
import com.quasator.football.ui.widget.noscroll.NoScrollListView;
import com.quasator.football.utils.StyledTextUtils;
import com.quasator.football.utils.Logger2;
import com.galrifen.corelibrary.entity.fontstyle.PreItem;
import com.galrifen.corelibrary.entity.vip.VipFee;

import java.util.List;

public class PopBuyVipDialog extends PopupWindow {
    Logger2 logger = Logger2.getLogger(PopBuyVipDialog.class);
    @BindView(R.id.imageClose)
    ImageButton imageClose;
    /**
     * Request tag that cancelRequest uses when the popup is dismissed.
     */
    private String TAG_LOG = PopBuyVipDialog.class.getName();
    private View mMenuView;
    private Context context;
    OnItemClickListener itemClickListener;
    @BindView(R.id.listVipFee)
    protected NoScrollListView listVipFee;
    VipFeeAdapter vipFeeAdapter;
    @BindView(R.id.textRefundDesc)
    protected TextView textRefundDesc;

    @BindView(R.id.viewRefundDesc)
    LinearLayout viewRefundDesc;
    PreItem refund;
    /**
     * Set only by updateData; item clicks index into it, so it must be filled before the list is
     * tapped.
     */
    List<VipFee> goods;

    public PopBuyVipDialog(Context context, OnItemClickListener itemsOnClick) {
        super(context);
        this.context = context;
        this.itemClickListener = itemsOnClick;
        // The adapter is created before findView but is attached to the list only in updateView.
        vipFeeAdapter = new VipFeeAdapter(context);
        vipFeeAdapter.setVip(true);
        findView();
        setValues();
        setOnclickLisener();

    }

    private void cancelRequest() {
        BaseApplication.getInstance().appHelper.getRequestQueue().cancelAll(TAG_LOG);
    }

    private void findView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_buy_vip, null);
        // Fills the @BindView fields from the inflated view; they stay null until this runs, so
        // setOnclickLisener must come after it.
        ButterKnife.bind(this, mMenuView);
        this.setContentView(mMenuView);
    }

    private void setOnclickLisener() {
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listVipFee.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // With no listener the tap is ignored entirely, even when an order already exists.
                if (itemClickListener != null) {
                    if(!OrderService.getInstance().isOrderExist(context)){
                        // The list position is used directly as an index into goods, the same list
                        // that was handed to the adapter.
                        itemClickListener.onItemClik(goods.get(position));
                    }else{
                        // An existing order closes the popup instead of passing on the selection.
                        dismiss();
                    }


                }
            }
        });
    }

    private void setValues() {
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                cancelRequest();
            }
        });

    }

    private void updateView(){
        // The adapter is attached again on every update and then given the new list.
        listVipFee.setAdapter(vipFeeAdapter);
        vipFeeAdapter.replaceFees(goods);
        // A null refund hides the whole refund block; otherwise its content and style list are
        // rendered into the text view.
        if(refund!=null){
            viewRefundDesc.setVisibility(View.VISIBLE);
            textRefundDesc.setText(StyledTextUtils.buildStyledText(refund.getContent(),refund.getStyleList()));

        }else{
            viewRefundDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Call this before the list can be tapped; each call replaces both values and redraws the
     * popup.
     */
    public void updateData(PreItem refund, List<VipFee> goods){
        this.refund = refund;
        this.goods = goods;
        updateView();
    }


    public interface OnItemClickListener {
        void onItemClik(VipFee vipFee);
    }

}
