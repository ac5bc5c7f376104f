/*
 * Pairs a list of MatchCard events with a list of CompareDataEntity items. Both lists are held by
 * reference and stay null until set.
 */
package com.quasator.football.bean.match.matchdata;

import com.quasator.football.bean.CompareDataEntity;

import java.util.List;

/**
 * 卡牌
 */

public class MatchCardEntity {
    private List<MatchCard> card;
    private List<CompareDataEntity> compare;

    public List<MatchCard> getCard() {
        return card;
    }

    public List<CompareDataEntity> getCompare() {
        return compare;
    }

    public void setCard(List<MatchCard> card) {
        this.card = card;
    }

    public void setCompare(List<CompareDataEntity> compare) {
        this.compare = compare;
    }
}
