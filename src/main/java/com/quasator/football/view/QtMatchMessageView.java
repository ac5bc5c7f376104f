/*
 * View contract that receives one ResponseEntity of match messages to show.
 */
package com.quasator.football.view;

import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.view.base.BaseView;

/**
 * simple view
 */
public interface QtMatchMessageView<T> extends BaseView {
    void refreshMatchMessage(ResponseEntity<T> result);
}
