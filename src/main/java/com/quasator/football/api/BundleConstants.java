/*
 * Holds the string keys used to put values into bundles and read them back, with nested classes
 * grouping the keys by screen area. Sender and receiver must use the same key text for a value to
 * be found.
 */
package com.quasator.football.api;

public class BundleConstants {

    //// Competition Data

    public static final String LEAGUES_ID = "Leagues_Id";
    public static final String LEAGUES_TURN = "Leagues_Turn" ;
    public static final String LEAGUES_ROUNDNUM = "Leagues_Round" ;





    public final static class Team{
        public static final String TEAM_ID = "TeamId" ;
        public static final String GAME_ID = "GameId" ;
    }

    public final static class Match{
        public static final String MATCH_INOF  = "MatchInfo" ;
    }

    public final static class Player{
        public static final String PLAYER_INOF  = "PlayerInfo" ;
        /**
         * Player.RANK_TYPE and Leagues.RANK_TYPE have the same text, so a rank type stored under
         * either constant is read by the other.
         */
        public static final String RANK_TYPE  = "RankType" ;

    }

    public final static class Cup{
        public static final String CUP_INOF  = "CupInfo" ;
        public static final String CUPINFO_INDEX  = "CupInfoIndex" ;

    }

    public final static class Leagues{
        public static final String TEAM_INOF  = "TeamInfo" ;
        public static final String RANK_TYPE  = "RankType" ;
    }

    public final static class TeamSchedule {
        public static final String Team_Schedule_Info  = "TeamScheduleInfo" ;

    }

    public final static class Attention {
        public static final String ATTENTION_TYPE  = "AttentionType" ;

    }


    public final static class Compare{

        /**
         * Keys for the comparison screens: what kind is compared, which side, the item's id, its
         * team or player name and its logo.
         */
        public static final String COMPARE_TYPE  = "CompareType" ;
        public static final String COMPARE_LEFT_RIGHT  = "CompareLeftRight" ;
        public static final String COMPARE_ID = "CompareId";
        public static final String TP_NAME = "TeamOrPlayerName";
        public static final String SHOW_LOGO = "Logo";

    }


}
