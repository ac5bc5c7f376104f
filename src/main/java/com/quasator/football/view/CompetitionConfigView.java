package com.quasator.football.view;

import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.competition.CompetitionConfigEntity;
import com.quasator.football.view.base.BaseView;

/**
 * <p>
 * 赛事配置接口
 * </p>
 */

public interface CompetitionConfigView extends BaseView {

    /**
     * 获取赛事配置数据回调
     * @param responseEntity 赛事配置数据
     */
    void refreshCompetitionConfig(ResponseEntity<CompetitionConfigEntity> responseEntity);
}
