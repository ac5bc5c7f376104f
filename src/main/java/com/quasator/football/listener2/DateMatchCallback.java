/*
 * Adds a date-match page notice to the deprecated LegacyListCallback, typed to DateMatchVo.
 */
package com.quasator.football.listener2;

import com.quasator.football.bean.match.DateMatchVo;

public interface DateMatchCallback extends LegacyListCallback<DateMatchVo> {
   void onDateMatchesLoaded(String requestTag, int requestCode, String id, String cacheDir, String content, int uid, String ref, int version, boolean isPageFinished);
}
