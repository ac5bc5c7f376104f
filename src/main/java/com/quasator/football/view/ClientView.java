/*
 * View callback that receives the client version lookup result wrapped in a ResponseEntity.
 */
package com.quasator.football.view;

import com.quasator.football.bean.ClientEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.view.base.BaseView;

public interface ClientView extends BaseView {

    void onGetClientVersion(ResponseEntity<ClientEntity> entity);
}
