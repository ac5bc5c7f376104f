package com.quasator.football.presenter;

public interface CompetitionConfigPresenter {
    /**
     * Same signature as CompetitionPresenter.getCompetitionData.
     */
    void getCompetitionData(String phone, int clickTag, boolean isupdate);
}
