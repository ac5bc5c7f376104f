/*
 * Groups app-wide constants in nested holder classes: storage paths, timing values and request
 * codes for screens that return a result.
 */
package com.quasator.football.api;

import android.os.Environment;

public class ApiConstants {
    public final static class Paths {
        /**
         * Read from Environment when the Paths class is first loaded, so it holds the external
         * storage directory as it was at that moment; IMAGE_LOADER_CACHE_PATH starts with a slash
         * so it can be appended straight onto this path.
         */
        public final static String BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        public final static String IMAGE_LOADER_CACHE_PATH = "/QTFootball/Images/";
    }

    public final static class Urls {

    }

    public final static class Integers {
        public static final  int SPLASH_DUR_TIME = 2000 ;
        public static final  int MATCH_MESSAGE_SHOW_TIME = 5000 ;
        public static final  int GET_MATCH_MESSAGE_INTERVAL = 30000 ;
        public static final int Frame_LAZY_LOAD_DELAY_TIME_MS   = 500 ;
        public static final int PAGE_LAZY_LOAD_DELAY_TIME_MS   = 200 ;
        public static final int Frame_User_Guid_LOAD_DELAY_TIME_MS   = 600 ;
        public static final int DEBUG_DATA_LOADING_TIME   = 2000 ;
    }

    /**
     * The codes are all different, so a result handler can tell which request came back.
     */
    public final static class ActivityRequestCode{
        /*
       * 分享
       * */
        public static final int ACTIVITY_SHARE  = 765;

        /*
        *数据比对 起始页面
        * */
        public static final int ACTIVITY_COMPARE  = 7000;

        /*
       *数据比对 球员门将队伍 界面选择
       * */
        public static final int ACTIVITY_COMPARE_TYPE_CHOOSE  = 7001;

        /*
      *关注 界面单元页面选择
      * */
        public static final int ACTIVITY_ATTENTION_CHOOSE  = 7002;

        /*
       *登录
       * */
        public static final int ACTIVITY_LOGIN  = 7003;
    }

}
