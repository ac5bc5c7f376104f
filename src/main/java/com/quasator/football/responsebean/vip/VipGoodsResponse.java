package com.quasator.football.responsebean.vip;

import com.quasator.football.bean.UserEntity;
import com.galrifen.corelibrary.entity.vip.VipDesc;
import com.galrifen.corelibrary.entity.vip.VipFee;

import java.util.List;

/**
 * Reply of the VIP goods query: the fees on sale (a trial among them while the user may still take
 * it), the services VIP brings, and the server's current user, whose vip flag is the VIP state.
 */
public class VipGoodsResponse {
    private List<VipFee> goods;
    private List<VipDesc> descs;
    private UserEntity user;

    public List<VipFee> getGoods() {
        return goods;
    }

    public List<VipDesc> getDescs() {
        return descs;
    }

    public UserEntity getUser() {
        return user;
    }
}
