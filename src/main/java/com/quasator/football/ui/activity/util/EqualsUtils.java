/*
 * Compares and copies competition details between a user's saved competition record and a league's
 * base info, field by field, so callers can detect when a stored record differs and update it in
 * place.
 */
package com.quasator.football.ui.activity.util;

import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.UserCompetitionEntity;

public class EqualsUtils {
    public static boolean isEquals(UserCompetitionEntity info1, LeaguesBaseInfoEntity info2) {
        // Numeric fields are checked first, and the method returns at the first difference;
        // neither argument may be null.
        if (info1.getCompetition_id() != info2.getCompetition_id()) return false;
        if (info1.getSeason_id() != info2.getSeason_id()) return false;
        if (info1.getEnd_of_season() != info2.getEnd_of_season()) return false;
        if (info1.getData_source() != info2.getData_source()) return false;
        if (info1.getType() != info2.getType()) return false;
        if (info1.getRound_num() != info2.getRound_num()) return false;
        if (info1.getContinent_id() != info2.getContinent_id()) return false;
        // Text fields count as equal when both are null or both hold equal strings.
        if (info1.getCompetition_name_zh() != null ? !info1.getCompetition_name_zh().equals(info2.getCompetition_name_zh()) : info2.getCompetition_name_zh() != null)
            return false;
        if (info1.getCompetition_logo() != null ? !info1.getCompetition_logo().equals(info2.getCompetition_logo()) : info2.getCompetition_logo() != null)
            return false;
        return info1.getContinent_name() != null ? info1.getContinent_name().equals(info2.getContinent_name()) : info2.getContinent_name() == null;
    }

    public static void setValue(UserCompetitionEntity info1, LeaguesBaseInfoEntity info2){
        // Copies the eight fields other than competition and season id, which isEquals also
        // compares; those two ids stay as they were in info1.
        info1.setCompetition_logo(info2.getCompetition_logo());
        info1.setCompetition_name_zh(info2.getCompetition_name_zh());
        info1.setEnd_of_season(info2.getEnd_of_season());
        info1.setType(info2.getType());
        info1.setContinent_id(info2.getContinent_id());
        info1.setContinent_name(info2.getContinent_name());
        info1.setRound_num(info2.getRound_num());
        info1.setData_source(info2.getData_source());
    }
}
