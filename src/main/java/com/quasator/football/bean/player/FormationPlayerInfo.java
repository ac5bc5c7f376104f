package com.quasator.football.bean.player;

/**
 * A player in a formation: names, shirt number, position, picture, and the cards and goals shown
 * on the pitch. The views read the public fields directly.
 */
public class FormationPlayerInfo {

    public String playerId;
    public String name;
    public String namezh;
    public int number;
    public String position;
    public String playerImage;
    public int card;
    public int goals;
    public int ownGoals;

    /**
     * The match, competition, season and team ids name where the player stands; the views read
     * only the player's id, name and number, so only these are kept.
     */
    public FormationPlayerInfo(String matchId, int competitionId, int seasonId, int teamId,
                               long playerId, String name, int number) {
        this.playerId = String.valueOf(playerId);
        this.name = name;
        this.number = number;
    }

    public String getNamezh() {
        return namezh;
    }

    public int getNumber() {
        return number;
    }

    public String getPosition() {
        return position;
    }
}
