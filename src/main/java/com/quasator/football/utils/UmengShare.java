/*
 * Shows a popup grid of share targets and sends a web link card (title, description, thumbnail,
 * target URL) through the Umeng social SDK, reporting the outcome to an optional ShareListener.
 * One process-wide instance is kept, and getInstance swaps in the caller's Context, which must be
 * an Activity because the share calls cast it. showUI stores the share content in fields and
 * rebuilds the popup. A tap on a grid cell then reads those fields, builds the card and shares to
 * the platform at that position. directShare skips the popup and shares at once, and
 * onActivityResult passes the host's activity result on to the SDK.
 */
package com.quasator.football.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.quasator.football.R;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UmengShare {

    /**
     * Created lazily and then reused. It holds whichever Context was passed most recently to
     * getInstance.
     */
    private static UmengShare umengShare;
    private Context mContext;
    private PopupWindow popupWindow;
    private View popView;
    private String[] platformName;
    /**
     * Positions must line up with the share_platform_name array and with the switch in
     * ShareOnItemClickListener: 0 is WeChat moments, 1 is WeChat, and 2 is Sina. If the name array
     * had more than three entries, initShareUI would throw ArrayIndexOutOfBoundsException.
     */
    private int[] platformIcon = new int[]{R.drawable.umeng_socialize_wxcircle, R.drawable.umeng_socialize_wechat, R.drawable.umeng_socialize_sina_on};
    private String mTitle, mContent, mTargetUrl, mImageUrl, mLocalImage;
    private UMImage urlImage;

    /**
     * The first call creates the instance with this context. Later calls replace the stored
     * context, so popups and shares use the latest caller's context.
     */
    public static UmengShare getInstance(Context context) {
        if (umengShare == null) {
            synchronized (VolleyHelper.class) {
                if (umengShare == null) {
                    umengShare = new UmengShare(context);
                }
            }
        } else {
            umengShare.setContext(context);
        }
        return umengShare;
    }

    private void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Platform names are read only once, here, so a later context swap does not reload them.
     */
    private UmengShare(Context context) {
        this.mContext = context;
        Config.OpenEditor = true;
        platformName = context.getResources().getStringArray(R.array.share_platform_name);
    }

    /**
     * Builds a new popup on every call. SimpleAdapter binds each map's "img" to R.id.img and its
     * "text" to R.id.text, one grid cell per platform.
     */
    private void initShareUI() {
        popView = LayoutInflater.from(mContext).inflate(R.layout.m_share_layout, null);
        //init window
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        GridView gridView = (GridView) popView.findViewById(R.id.share_grid);
        // Use list to manage data
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
        // put data into map manage, list content one map one icon
        for (int i = 0; i < platformName.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("img", platformIcon[i]);
            map.put("text", platformName[i]);
            dataList.add(map);
        }

        // A tap on the popup's root view dismisses it without sharing.
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // init adapter
        SimpleAdapter adapter = new SimpleAdapter(mContext, dataList,
                R.layout.m_share_item_layout, new String[]{"img", "text"},
                new int[]{R.id.img, R.id.text});
        // bind adapter
        gridView.setAdapter(adapter);
        // init listener
        gridView.setOnItemClickListener(new ShareOnItemClickListener());
    }

    public void showUI(String title, String content, String targetUrl, String imageUrl, String localImage) {
        // The old window is closed first, because initShareUI replaces popupWindow and the old
        // reference would otherwise be lost while still showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        initShareUI();
        // The content fields are stored before showing, so the next grid tap reads this call's
        // values. The thumbnail is cleared here and resolved again only when a cell is tapped.
        urlImage = null;
        mImageUrl = imageUrl;
        mLocalImage = localImage;
        mTitle = title;
        mContent = content;
        mTargetUrl = targetUrl;
        popupWindow.dismiss();
        popupWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
    }

    private ShareListener shareListener;

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Turns SDK callbacks into ShareListener calls: a result becomes onSuccess, while an error or
     * a cancel both become onFailed. onStart is ignored, and with no listener set all outcomes are
     * dropped.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (shareListener != null) {
                shareListener.onSuccess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (shareListener != null) {
                shareListener.onFailed();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (shareListener != null) {
                shareListener.onFailed();
            }
        }
    };


    /**
     * Uses the stored context, so it must have been set by getInstance from the Activity that
     * receives the result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    protected class ShareOnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // Thumbnail precedence is the remote image URL, then the decoded local file, then the
            // launcher icon. For example, an empty mImageUrl with mLocalImage "/sdcard/a.png"
            // gives the decoded bitmap.
            if (TextUtils.isEmpty(mImageUrl)) {
                if (!TextUtils.isEmpty(mLocalImage)) {
                    urlImage = new UMImage(mContext, BitmapFactory.decodeFile(mLocalImage));
                } else {
                    urlImage = new UMImage(mContext, R.mipmap.ic_launcher);
                }
            } else {
                urlImage = new UMImage(mContext, mImageUrl);
            }
            UMWeb web = new UMWeb(mTargetUrl);
            web.setTitle(mTitle);
            web.setThumb(urlImage);
            web.setDescription(mContent);
            // The grid position picks the platform. For Sina, the install check runs first; when
            // Sina is missing, only a toast appears, nothing is shared and no listener callback
            // fires.
            switch (position) {
                case 0:
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(web).share();
                    break;
                case 1:
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withMedia(web).share();
                    break;
                case 2:
                    if (!UmengOauth.getInstance(mContext).isInstall(SHARE_MEDIA.SINA)) {
                        Toast.makeText(mContext, "微博未安装", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).withMedia(web).share();
                    break;
            }
        }
    }

    /**
     * Takes the title, content and image from its arguments, but still falls back to the
     * mLocalImage left by the last showUI call. It shares through UMShareAPI.doShare instead of
     * ShareAction.share, and reports through the same listener mapping.
     */
    public void directShare(SHARE_MEDIA sharePlatform, String title, String content, String imageUrl, String targetUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            if (!TextUtils.isEmpty(mLocalImage)) {
                urlImage = new UMImage(mContext, BitmapFactory.decodeFile(mLocalImage));
            } else {
                urlImage = new UMImage(mContext, R.mipmap.ic_launcher);
            }
        } else {
            urlImage = new UMImage(mContext, imageUrl);
        }
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);
        web.setThumb(urlImage);
        web.setDescription(content);
        UMShareAPI.get(mContext).doShare((Activity) mContext, new ShareAction((Activity) mContext).setPlatform(sharePlatform).withMedia(web), umShareListener);
    }

    /**
     * Receives the share outcome. Cancel and error both arrive as onFailed.
     */
    public interface ShareListener {

        void onSuccess();

        void onFailed();

    }


}
