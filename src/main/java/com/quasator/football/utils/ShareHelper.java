/*
 * Singleton that shows a share popup and sends a titled web link to social platforms through the
 * UMeng share SDK. showShareDialog stores the content in fields and shows a grid of platforms.
 * Tapping an item reads those fields, builds the web card and its thumbnail, and starts the share
 * for that position. share2 skips the popup and shares straight to a given platform. Both routes
 * report through shareListener to the single registered ShareCallback, and the host activity must
 * forward its results to onActivityResult2.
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
import android.view.WindowManager;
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

public class ShareHelper {

    private static ShareHelper instance;

    /**
     * Replaced on each later getInstance call. It is cast to Activity whenever a share starts, so
     * the latest context passed in must be an Activity.
     */
    private Context context;
    private PopupWindow popupWindow;
    private View contentView;

    /**
     * Icons pair with platformNames by index and with the click switch positions 0 to 2, so the
     * platform name array must not hold more than three entries.
     */
    private int[] shareIcons = new int[]{R.drawable.umeng_socialize_wxcircle, R.drawable.umeng_socialize_wechat,
            R.drawable.umeng_socialize_sina_on};
    private String[] platformNames;

    private ShareCallback callback;
    private UMImage shareImage;
    private String imageUrl;
    private String imagePath;
    private String title;
    private String description;
    private String targetUrl;

    private ShareHelper(Context context) {
        this.context = context;
        // A global SDK setting, applied when the helper is first constructed.
        Config.OpenEditor = true;
        platformNames = context.getResources().getStringArray(R.array.share_platform_name);
    }

    /**
     * Only the first call builds the helper. Later calls keep the existing popup state and
     * callback and just swap in the new context.
     */
    public static ShareHelper getInstance(Context context) {
        if (null == instance) {
            synchronized (VolleyHelper.class) {
                if (null == instance) {
                    instance = new ShareHelper(context);
                }
            }
        } else {
            instance.updateContext(context);
        }
        return instance;
    }

    /**
     * Rebuilds the popup and its grid on every call, so the adapter and listeners use the current
     * context.
     */
    private void buildPopupWindow() {
        contentView = LayoutInflater.from(context).inflate(R.layout.m_share_layout, null);
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent background lets touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        GridView gridView = (GridView) contentView.findViewById(R.id.share_grid);

        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < platformNames.length; i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("img", shareIcons[i]);
            item.put("text", platformNames[i]);
            items.add(item);
        }

        // Tapping the popup's content area outside the grid items closes it.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        gridView.setAdapter(new SimpleAdapter(context, items, R.layout.m_share_item_layout,
                new String[]{"img", "text"}, new int[]{R.id.img, R.id.text}));
        gridView.setOnItemClickListener(new ShareItemClickListener());
    }

    protected class ShareItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (null != popupWindow && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // Thumbnail precedence is the image URL, then a decoded local file, then the app
            // launcher icon.
            if (TextUtils.isEmpty(imageUrl)) {
                if (!TextUtils.isEmpty(imagePath)) {
                    shareImage = new UMImage(context, BitmapFactory.decodeFile(imagePath));
                } else {
                    shareImage = new UMImage(context, R.mipmap.ic_launcher);
                }
            } else {
                shareImage = new UMImage(context, imageUrl);
            }
            UMWeb web = new UMWeb(targetUrl);
            web.setTitle(title);
            web.setThumb(shareImage);
            web.setDescription(description);

            // Positions map to WeChat Moments, WeChat and Weibo, in the same order as the icons.
            // Weibo is checked for installation first, and a toast is shown instead of sharing
            // when it is missing.
            switch (position) {
                case 0:
                    new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).
                            setCallback(shareListener).withMedia(web).share();
                    break;
                case 1:
                    new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).
                            setCallback(shareListener).withMedia(web).share();
                    break;
                case 2:
                    ShareManager shareManager = ShareManager.getInstance(context);
                    if (!shareManager.isInstalled(SHARE_MEDIA.SINA)) {
                        Toast.makeText(context, "微博未安装", Toast.LENGTH_SHORT).show();
                    } else {
                        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.SINA).
                                setCallback(shareListener).withMedia(web).share();
                        break;
                    }
            }
        }
    }

    /**
     * Error and cancel both report onFailed, and onStart does nothing. With no callback set,
     * results are dropped.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (null != callback) {
                callback.onSuccess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (null != callback) {
                callback.onFailed();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (null != callback) {
                callback.onFailed();
            }
        }
    };

    private void updateContext(Context context) {
        this.context = context;
    }

    /**
     * Unlike the popup route, the fallback file path comes from the imagePath field left by the
     * last showShareDialog call, not from a parameter. The share goes through UMShareAPI.doShare.
     */
    public void share2(SHARE_MEDIA share_media, String title, String description, String imageUrl, String targetUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            if (!TextUtils.isEmpty(imagePath)) {
                shareImage = new UMImage(context, BitmapFactory.decodeFile(imagePath));
            } else {
                shareImage = new UMImage(context, R.mipmap.ic_launcher);
            }
        } else {
            shareImage = new UMImage(context, imageUrl);
        }
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);
        web.setThumb(shareImage);
        web.setDescription(description);
        ShareAction action = new ShareAction((Activity) context).setPlatform(share_media).withMedia(web);
        UMShareAPI.get(context).doShare((Activity) context, action, shareListener);
    }

    /**
     * Must be called from the host activity's result handler so the SDK can finish platform flows
     * that return through an activity result.
     */
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The callback stays registered on the singleton across shares until it is replaced.
     */
    public void setCallback2(ShareCallback callback) {
        this.callback = callback;
    }

    /**
     * Any visible popup is dismissed and a fresh one built before the fields are stored. The
     * fields must be set before an item click reads them.
     */
    public void showShareDialog(String title, String description, String targetUrl, String imageUrl, String imagePath) {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        buildPopupWindow();
        this.shareImage = null;
        this.imageUrl = imageUrl;
        this.imagePath = imagePath;
        this.title = title;
        this.description = description;
        this.targetUrl = targetUrl;
        popupWindow.dismiss();
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    public interface ShareCallback {
        void onSuccess();

        void onFailed();
    }
}
