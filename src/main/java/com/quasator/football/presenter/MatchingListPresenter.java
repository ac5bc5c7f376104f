/*
 * Adds a paged load filtered by chosen league ids, competition, date and a type string.
 */
package com.quasator.football.presenter;

import com.quasator.football.bean.match.DateMatchVo;

public interface MatchingListPresenter extends ListPresenter<DateMatchVo> {
    void loadListDatabyPage(String requestTag, int requestCode, String mChooseLeaguesIds, String competitionid, String date, int page, String competiontype, int pagesize, boolean isupdate);

}
