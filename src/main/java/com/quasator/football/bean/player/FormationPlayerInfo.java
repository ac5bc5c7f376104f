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
