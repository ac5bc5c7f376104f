/*
 * Builds a fixed list of six sample attention rows instead of calling a server.
 * fetchCompetitionNumbers only schedules the work. After 2000 ms on the calling thread's Looper,
 * buildAttentionList creates the rows and hands them to onSuccess with the caller's request code.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.quasator.football.bean.AttentionEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.listener.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class AttentionFetcher implements CompetitionNumberService {

    /**
     * Set once by the constructor and read when the delayed task runs, so it must be non-null by
     * then.
     */
    private ResultCallback<ResponseListEntity<AttentionEntity>> callback = null;

    public AttentionFetcher(ResultCallback<ResponseListEntity<AttentionEntity>> callback) {
        this.callback = callback;
    }

    private void buildAttentionList(String requestTag, int requestCode) {
        ResponseListEntity<AttentionEntity> listEntityResponse = new ResponseListEntity<>();
        List<AttentionEntity> temp = new ArrayList<>();
        // Runs for i = 1 to 6, so exactly six rows are produced.
        for (int i = 1; i < 7; i++) {
            AttentionEntity row = new AttentionEntity();
            // Alternates the type: odd i gives 2 and even i gives 1.
            row.setType(i % 2 + 1);
            row.setName("Rosicky");
            row.setName_zh("罗西基");

            // With i from 1 to 6, i % 4 takes the values 1, 2, 3, 0, 1, 2. Rows three and four
            // therefore share one icon, and rows five and six reuse the icons of rows one and two.
            if ((i % 4) == 1)
                row.setIconUrl("http://www.sinaimg.cn/lf/sports/logo85/60.png");
            else if ((i % 4) == 2)
                row.setIconUrl("http://www.sinaimg.cn/lf/sports/logo85/63.png");
            else if ((i % 4) == 3)
                row.setIconUrl("http://www.sinaimg.cn/lf/sports/logo85/92.png");
            else if ((i % 4) == 0)
                row.setIconUrl("http://www.sinaimg.cn/lf/sports/logo85/92.png");
            else
                row.setIconUrl("http://www.sinaimg.cn/lf/sports/logo85/60.png");
            temp.add(row);
        }
        listEntityResponse.setList(temp);
        callback.onSuccess(requestCode, listEntityResponse);
    }


    @Override
    public void fetchCompetitionNumbers(final String requestTag, final int requestCode, String userId, int page) {
        // new Handler() binds to the calling thread's Looper, so the calling thread must have one.
        // userId and page do not change the rows produced.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                buildAttentionList(requestTag, requestCode);
            }
        }, 2000);
    }

}
