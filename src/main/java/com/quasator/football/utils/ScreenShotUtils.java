/*
 * Captures the whole window, a single view, or a NestedScrollView's full content into a bitmap and
 * writes it as a timestamp-named file in a folder under external storage. Each method resolves the
 * folder through StorageUtils.getExternalPath and appends the file's path to the caller's
 * StringBuffer, which is how the caller learns where the image went. The first two report success
 * as a boolean; the scroll-view capture returns the bitmap itself.
 */
package com.quasator.football.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.quasator.football.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShotUtils {

    private static Logger2 LOG = Logger2.getLogger(ScreenShotUtils.class);
    private static String SHOT_DIR = "com.galrifen.qtfootball/ScreenShot";
    private static String FILE_SUFFIX = ".jpg";

    //屏幕截屏，并保存至SDCARD
    public static boolean saveScreenShot(Context context, StringBuffer filePath) {
        boolean flag = true;
        LOG.info("GetScreenShot --- Start");
        if (!StorageUtils.isExternalStorageAvailable()) {
            LOG.info("没有找到有效的外部存储");
            return false;
        }
        try {
            // 获取保存图像的文件夹
            String shotDir = StorageUtils.getExternalPath(SHOT_DIR);
            if (shotDir == null) return false;
            File path = new File(shotDir);
            // With a null buffer the path is built in a local one and lost to the caller; a
            // non-empty buffer gets the path appended after its contents.
            if (filePath == null) filePath = new StringBuffer();
            filePath.append(shotDir + StringUtils.getTimestamp() + FILE_SUFFIX);
            File f = new File(filePath.toString());
            // The folder must exist before createNewFile, which would otherwise throw.
            if (!path.exists()) {
                path.mkdirs();// 创建截图文件夹
            }
            if (!f.exists()) {
                f.createNewFile();// 创建图片文件
            }
            FileOutputStream os = new FileOutputStream(f);
            // The context must be an Activity; any other kind throws ClassCastException, caught
            // below as a false result.
            Activity curActivity = (Activity) context;
            // 获取当前屏幕视图
            View scrView = curActivity.getWindow().getDecorView();
            scrView.setDrawingCacheEnabled(true);
            Bitmap b = scrView.getDrawingCache();
            Rect msrTop = new Rect();
            curActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(msrTop);
            // The top of the visible frame is the status bar height; the capture starts below it
            // and spans the display width by the display height minus that bar, e.g. 1080x1920
            // with a 60 px bar gives 1080x1860.
            int statusHeight = msrTop.top;
            // 创建屏幕截图
            Bitmap croppedBmp = Bitmap.createBitmap(b, 0, statusHeight, curActivity.getWindowManager().getDefaultDisplay().getWidth(), curActivity.getWindowManager().getDefaultDisplay().getHeight() - statusHeight);
            // 保存图片
            croppedBmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.flush();
            os.close();

            LOG.info("截屏文件已保存至SDCard/ScreenImage/下");
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        LOG.info("GetScreenShot --- End");
        return flag;
    }

    //自定义试图截屏并保存至SDCARD
    public static boolean saveViewShot(View view, StringBuffer filePath) {
        if (view == null) return false;
        if (!StorageUtils.isExternalStorageAvailable()) {
            LOG.info("没有找到有效的外部存储");
            return false;
        }
        try {
            // 获取保存图像的文件夹
            String shotDir = StorageUtils.getExternalPath(SHOT_DIR);
            if (shotDir == null) return false;
            File path = new File(shotDir);
            if (filePath == null) filePath = new StringBuffer();
            filePath.append(shotDir + StringUtils.getTimestamp() + FILE_SUFFIX);
            File f = new File(filePath.toString());
            if (!path.exists()) {
                path.mkdirs();// 创建截图文件夹
            }
            if (!f.exists()) {
                f.createNewFile();// 创建图片文件
            }
            FileOutputStream os = new FileOutputStream(f);
            // A view not yet laid out has zero size, so createBitmap throws and the method returns
            // false.
            Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(b);
            view.draw(canvas);
            // 保存图片
            b.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.flush();
            os.close();
            LOG.info("截屏文件已保存至SDCard/ScreenImage/下");
            return true;
        } catch (Exception e) {

        }

        return false;
    }

    public static Bitmap captureScrollView(NestedScrollView scrollView, StringBuffer filePath) {
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // Each child's background is replaced with R.drawable.bg and left that way after the
            // capture.
            scrollView.getChildAt(i).setBackgroundResource(R.drawable.bg);
        }
        LOG.debug("实际高度:" + h);
        LOG.debug(" 高度:" + scrollView.getHeight());

        // The bitmap spans the summed child heights, so the whole scrolled content is drawn, not
        // just the visible part.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        FileOutputStream os = null;
        try {
            // 获取保存图像的文件夹
            String shotDir = StorageUtils.getExternalPath(SHOT_DIR);
            // Unlike the other methods, storage availability is not checked and the folder is not
            // created; if it is missing the stream fails and no file is written.
            if (shotDir == null) return null;
            File path = new File(shotDir);
            if (filePath == null) filePath = new StringBuffer();
            filePath.append(shotDir + StringUtils.getTimestamp() + FILE_SUFFIX);
            File f = new File(filePath.toString());
            os = new FileOutputStream(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (os != null) {
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                os.close();
            } catch (IOException e) {

            }
        }
        // The bitmap is returned even when no file was written; only a null shotDir yields null.
        return bitmap;
    }

}
