/*
 * Holds at most one pending payment order, made of an order id and a pay type, loaded from the
 * Paper book "table_order" when the single instance is built. saveOrder replaces the order in
 * memory and writes it, and clearOrder drops both copies. isOrderExist reports whether a usable
 * order is held and, if so, shows a toast naming the payment method.
 */
package com.quasator.football.data;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.quasator.football.R;
import com.galrifen.corelibrary.entity.order.OrderEntity;

import io.paperdb.Paper;

public class OrderService {
    private static final String TABLE_NAME = "table_order";
    private static final String ORDER_INFO = "order_info";


    private OrderEntity orderEntity;

    private static OrderService instance = null;

    public static OrderService getInstance() {
        if (instance == null) {
            synchronized (OrderService.class) {
                if (instance == null) {
                    instance = new OrderService();
                }
            }
        }

        return instance;
    }

    /**
     * Package-private, and it loads eagerly, so getOrderEntity reflects the stored order as soon
     * as getInstance returns.
     */
    OrderService() {
        super();
        loadOrder();
    }


    private void loadOrder() {
        // The contains check leaves the field null when no order was ever stored.
        if (Paper.book(TABLE_NAME).contains(ORDER_INFO))
            orderEntity = Paper.book(TABLE_NAME).read(ORDER_INFO);
        else
            orderEntity = null;
    }

    public void clearOrder() {
        orderEntity = null;
        Paper.book(TABLE_NAME).delete(ORDER_INFO);
    }

    public OrderEntity getOrderEntity() {
        return orderEntity;
    }

    public boolean isOrderExist(Context context) {
        // An order counts only when both its id and its pay type are non-empty.
        boolean isOrderExist = orderEntity != null && !TextUtils.isEmpty(orderEntity.getOrderId()) && !TextUtils.isEmpty(orderEntity.getPayType());
        if (isOrderExist) {
            String payName = "";
            // Code "1" picks the pay_alipay text and "2" the pay_wechat text. Any other code
            // leaves the name empty, but the toast is still shown.
            switch (orderEntity.getPayType()) {
                case "1":
                    payName = context.getString(R.string.pay_alipay);
                    break;
                case "2":
                    payName = context.getString(R.string.pay_wechat);
                    break;
            }
            Toast.makeText(context, context.getString(R.string.pay_tips, payName), Toast.LENGTH_SHORT).show();
        }

        return isOrderExist;
    }

    public void saveOrder(String orderId, String payType) {
        // The new order replaces the one in memory even if the write below fails, because a write
        // failure is only printed.
        this.orderEntity = new OrderEntity();
        orderEntity.setOrderId(orderId);
        orderEntity.setPayType(payType);
        try {
            Paper.book(TABLE_NAME).write(ORDER_INFO, orderEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
