/*
 * Holds a team's save figures: success and failure totals, a top-five list, and the zero and
 * noZero counts, on top of the inherited fields.
 */
package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 扑救
 */
public class TeamSaveStatInfoEntity extends BaseTeamPerStatInfoEntity {

    /**
     * zero and noZero are separate ints; neither is derived from the save totals.
     */
    private int noZero;  //0-3非零封
    private List<BaseRankEntity> save5;  //头像（前5）
    /**
     * The success and fail totals are not combined into a rate in this class.
     */
    private int total_save_fail;   //    int         扑救失败总数
    private int total_save_success;   //    int         扑救成功总数
    private int zero;  //0-3零封

    public int getNoZero() {
        return noZero;
    }

    public List<BaseRankEntity> getSave5() {
        return save5;
    }

    public int getTotal_save_fail() {
        return total_save_fail;
    }

    public int getTotal_save_success() {
        return total_save_success;
    }

    public int getZero() {
        return zero;
    }

    public void setNoZero(int noZero) {
        this.noZero = noZero;
    }

    public void setSave5(List<BaseRankEntity> save5) {
        this.save5 = save5;
    }

    public void setTotal_save_fail(int total_save_fail) {
        this.total_save_fail = total_save_fail;
    }

    public void setTotal_save_success(int total_save_success) {
        this.total_save_success = total_save_success;
    }

    public void setZero(int zero) {
        this.zero = zero;
    }
}
