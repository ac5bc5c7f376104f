/*
 * Requests season core statistics for one team through Volley and hands the parsed
 * CoreDataSeasonTeamStatisticsEntity to the callback given to the constructor.
 * loadCoreDataSeasonTeamStats chooses its path by reading ApiUrls.getInstance().isEnabled(). When
 * the flag is false, it queues a cached GsonRequest built from the team, competition and season
 * ids. When it is true, it schedules buildMockStats two seconds later, which only assembles a
 * local twelve-item list. The id argument is returned unchanged in onSuccess, so one callback can
 * serve several loads.
 */
package com.quasator.football.network.statistics;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.GsonRequest;
import com.quasator.football.api.ApiUrls;
import com.quasator.football.bean.player.ResponsePlayerStatEntity;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.bean.team.CoreDataSeasonTeamStatisticsEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.utils.RequestHeaders;
import com.quasator.football.utils.VolleyHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 赛季-球队-核心数据
 */
public class CoreDataSeasonTeamStatsLoader
{

    /**
     * Both listeners of every request dereference this without a check, so it must be non-null
     * before a load runs.
     */
    private  ResultCallback<CoreDataSeasonTeamStatisticsEntity>  callback=null;

    public CoreDataSeasonTeamStatsLoader(ResultCallback<CoreDataSeasonTeamStatisticsEntity> callback) {
        this.callback = callback;
    }


    /**
     * 构造模拟数据（不回调）
     */
    private  void  buildMockStats(String tag,final  int id){
        ResponsePlayerStatEntity response =new ResponsePlayerStatEntity();
        List<StatItemBase> statusList=new ArrayList<>();
        // i runs from 1 to 12, giving 12 items. Item i gets type i, the fixed name prefix followed
        // by i (for example, the prefix plus 5 for the fifth item), and the value "16".
        for(int i=1;i<13;i++){
            StatItemBase  statusEntity=new StatItemBase();
            statusEntity.setStatName("类型"+i);
            statusEntity.setStatType(i);
            statusEntity.setStatValue("16");
            statusList.add(statusEntity);
        }
        response.setStatList(statusList);
    }

    /**
     * 获取 赛季-球队-统计项
     *
     * @param tag            错误响应标识
     * @param id             请求标识
     * @param position       未使用
     * @param sid            赛季ID
     * @param tid            球队ID
     * @param cid            赛事ID
     */
    public void loadCoreDataSeasonTeamStats(final String tag, final int id, final int position, final int sid, final  int tid, final  int cid) {

        // The flag is read again on every call, so one loader instance can take either path from
        // call to call.
        if(!ApiUrls.getInstance().isEnabled()) {
            // The anonymous TypeToken subclass keeps the full type at run time, so Gson can parse
            // the body into the entity.
            Type type = new TypeToken<CoreDataSeasonTeamStatisticsEntity>() {
            }.getType();
            // coreSeasonTeamUrl receives the ids in the order tid, cid, sid, which differs from
            // this method's parameter order.
            GsonRequest<CoreDataSeasonTeamStatisticsEntity> request = new GsonRequest<CoreDataSeasonTeamStatisticsEntity>(
                    ApiUrls.getInstance().coreSeasonTeamUrl(tid, cid, sid),
                    "",
                    RequestHeaders.getInstance().getHeaders(), type,
                    new Response.Listener<CoreDataSeasonTeamStatisticsEntity>() {
                        @Override
                        public void onResponse(CoreDataSeasonTeamStatisticsEntity response) {
                            // id is passed back untouched, so a caller sharing one callback across
                            // several loads can match this result to its request.
                            callback.onSuccess(id, response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the error's message goes on, and it can be null when the VolleyError
                    // carries none.
                    callback.onException(error.getMessage());
                }
            });
            // With caching on, Volley may answer a repeat request for the same URL from its cache.
            request.setShouldCache(true);
            // The tag lets a caller cancel this request through the queue's cancelAll(tag).
            request.setTag(tag);
            VolleyHelper.getInstance().getRequestQueue().add(request);
        }else{
            // new Handler() binds to the calling thread's Looper, so this branch must run on a
            // Looper thread such as the main thread. The runnable fires 2000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    buildMockStats(tag,id);
                }
            },2000);
        }

    }
}
