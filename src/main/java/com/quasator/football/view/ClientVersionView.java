package com.quasator.football.view;

import com.quasator.football.bean.ClientEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.view.base.BaseView;

/**
 * <p>
 * 客户端版本更新迭口
 * </p>
 */

public interface ClientVersionView extends BaseView {
    /**
     * 返回版本更新
     * @param clientEntityResponseEntity
     */
    void onGetClientVersion(ResponseEntity<ClientEntity> clientEntityResponseEntity);
}
