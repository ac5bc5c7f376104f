/*
 * Drives a photo-picking flow for one Activity. showPickerPopup offers camera or album, and each
 * option is started with startActivityForResult under the request codes below. The camera writes
 * to temp.jpg at the external storage root, and the album returns a picked image URI. The caller's
 * result handling then either saves a copy (saveTempCapture, saveIntentBitmap) or opens the
 * ScaleClipImage crop screen (cropTempPhoto, cropFromIntent). copyToAppDirectory reads an Intent
 * carrying the same "bundle"/"imagePath" extras that startCropActivity sends. Saved files land in
 * the quantum folder on external storage under a new timestamped name. The stored Activity is used
 * for content queries, for launching screens and for the popup.
 */
package com.quasator.football.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.FileProvider;

import com.quasator.football.R;
import com.quasator.football.ui.activity.user.ScaleClipImage;
import com.quasator.football.view.PopSheetDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoHelper {
    /**
     * These request codes are passed to startActivityForResult, and the Activity's result callback
     * uses them to tell camera, album and crop results apart.
     */
    public static final int REQUEST_CAMERA = 1;	// 拍照
    public static final int REQUEST_ALBUM = 2;	// 相册
    public static final int REQUEST_CROP = 3;	// 裁剪
    private Activity activity;
    /**
     * Kept as a field so the click listener built in showPickerPopup can dismiss the sheet after
     * launching an intent; each showPickerPopup call replaces it.
     */
    PopSheetDialog popupWindow;

    public PhotoHelper(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * 创建图像文件的名称
     */
    private String createImageFileName(){
        Date now=new Date(System.currentTimeMillis());
        // The quoted 'IMG' is literal text and the rest resolves only to the second, so two names
        // made in the same second are equal and the later save writes over the earlier file.
        SimpleDateFormat df=new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        String timestamp=df.format(now);
        return timestamp+".jpg";
    }

    /**
     * 复制文件
     * @param oldPath 原文件路径
     * @param newPath 目标文件路径
     */
    public void copyFile(String oldPath, String newPath) {
        // Copies in 1444-byte chunks until read returns -1. A missing source makes this a no-op,
        // and any I/O error is printed rather than thrown, so callers get no signal of failure.
        try {
            int byteread = 0;
            int bytesum = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1444];
                while ( (byteread = inStream.read(buffer)) != -1) {
                    bytesum += byteread; //字节数 文件大小
                    System.out.println(bytesum);
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();
            }
        }
        catch (Exception e) {
            e.printStackTrace();

        }
    }

    public String copyToAppDirectory(Intent data)
    {
        Bundle b = new Bundle();
        // Expects the extras layout that startCropActivity writes: a Bundle under "bundle" holding
        // "imagePath". If the bundle is missing, b is null and the next line throws.
        b = data.getBundleExtra("bundle");
        String imagePath = b.getString("imagePath");

        File file = new File(Environment.getExternalStorageDirectory() + "/quantum/");
        file.mkdirs();
        String appPath = file.getAbsolutePath() + "/" + createImageFileName();
        copyFile(imagePath, appPath);
        // The destination path is returned even when copyFile did nothing because the source was
        // missing.
        return appPath;
    }

    /**
     * 获取约定文件夹目录下给定文件名称的路径
     * @param name 文件名称
     */
    public String getAppFilePath(String name)
    {
        File file = new File(Environment.getExternalStorageDirectory() + "/quantum/");
        // Creates the quantum folder as a side effect so a following save can open the file there;
        // the file itself is not created here.
        file.mkdirs();

        String appPath = file.getAbsolutePath() + "/" + name;
        return appPath;
    }

    /**
     * 获取返回图片的URI
     */
    public Uri getImageUri(Intent intent)
    {
        Uri uri = intent.getData();

        String type = intent.getType();
        if(uri.getScheme().equals("file") && (type.contains("image/")))
        {
            String path = uri.getEncodedPath();
            if(path != null)
            {
                // The path is percent-decoded before the query, since the DATA column is matched
                // against plain paths; names with non-ASCII characters would not match otherwise.
                path = Uri.decode(path); //中文的编码

                ContentResolver cr = activity.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA)
                        .append("=?").append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[] { MediaStore.Images.ImageColumns._ID },
                        buff.toString(), new String[] { path }, null);
                // The loop keeps the _ID of the last matching row. A value of 0 means no row
                // matched, and the file URI is then kept.
                int index = 0;
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext())
                {
                    index = cur.getInt(cur
                            .getColumnIndex(MediaStore.Images.ImageColumns._ID));
                }
                cur.close();
                if (index != 0)
                {
                    Uri uri_temp = Uri.parse("content://media/external/images/media/" + index);
                    if (uri_temp != null)
                    {
                        uri = uri_temp;
                    }
                }

            }
        }

        return uri;
    }

    /**
     * 处理相册返回的图片, 到约定的目录下
     */
    public String saveIntentBitmap(Intent intent)
    {
        Uri uri = intent.getData();
        uri = getImageUri(intent);
        String[] proj = {MediaStore.Images.Media.DATA};

        // The URI is expected to be a MediaStore content URI (getImageUri converts file URIs when
        // it finds a match), so that the DATA column yields a filesystem path for BitmapUtil.
        Cursor cursor = activity.getContentResolver().query(uri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        /* 获取图片路径 */
        String path = cursor.getString(column_index);
        cursor.close();

        Bitmap bmp = BitmapUtil.loadBitmap(path);

        String filePath = getAppFilePath(createImageFileName());
        BitmapUtil.saveBitmap(bmp, filePath);
        // The bitmap is recycled only after saveBitmap has written it, and it must not be used
        // afterwards.
        bmp.recycle();
        return filePath;
    }

    /**
     * 裁剪由相册里选择来的图片
     */
    public void cropFromIntent(Intent data, int outputX, int outputY) {
        Uri uri = data.getData();
        uri = getImageUri(data);
        String[] proj = {MediaStore.Images.Media.DATA};

        // Uses the same path lookup as saveIntentBitmap, but hands the image to the crop screen
        // instead of copying it.
        Cursor cursor = activity.getContentResolver().query(uri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        /* 获取图片路径 */
        String path = cursor.getString(column_index);

        startCropActivity(path, outputX, outputY);
        cursor.close();
    }

    /**
     * 弹出照片选择列表
     */
    public void showPickerPopup(View v)
    {
        popupWindow = new PopSheetDialog(activity, "拍照", "相册", new View.OnClickListener()
        {
            Intent intent;
            public void onClick(View view)
            {
                switch (view.getId())
                {
                    case R.id.btnOption1: // 【拍摄照片】按钮被点击了
                        //调用相机
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes its image to temp.jpg at the external storage root
                        // through a FileProvider whose authority is the package name plus
                        // ".provider". saveTempCapture and cropTempPhoto read that same file back.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", new File(Environment.getExternalStorageDirectory(),
                                        "temp.jpg")));
                        activity.startActivityForResult(intent, REQUEST_CAMERA);
                        popupWindow.dismiss();
                        break;
                    case R.id.btnOption2: // 【从相册选择】按钮数点击了
                        // ACTION_PICK on the external images collection returns the chosen image's
                        // URI as the result Intent's data, which getImageUri, saveIntentBitmap and
                        // cropFromIntent read.
                        intent = new Intent(Intent.ACTION_PICK, null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        activity.startActivityForResult(intent, REQUEST_ALBUM);
                        popupWindow.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 开启裁剪图片界面
     * @param path		图片路径
     * @param outputX	宽度
     * @param outputY	高度
     */
    public void startCropActivity(String path, int outputX, int outputY)
    {
        Intent intent = new Intent();
        intent.setClass(activity, ScaleClipImage.class);
        Bundle bundle = new Bundle();
        bundle.putString("imagePath", path);
        // circleCrop is sent as the string "true", and outputX/outputY are sent as both the aspect
        // and the output extras; for example, 200 and 200 ask for a 1:1 crop of 200x200.
        bundle.putString("circleCrop", "true");
        bundle.putInt("aspectX", outputX);
        bundle.putInt("aspectY", outputY);
        bundle.putInt("outputX", outputX);
        bundle.putInt("outputY", outputY);
        intent.putExtra("bundle", bundle);

        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 保存临时拍摄的照片
     */
    public String saveTempCapture()
    {
        // Reads the temp.jpg written by the camera intent from showPickerPopup, so it only has an
        // image after a REQUEST_CAMERA capture.
        Bitmap bmp = BitmapUtil.loadBitmap(Environment.getExternalStorageDirectory() + "/temp.jpg");

        String filePath = getAppFilePath(createImageFileName());
        BitmapUtil.saveBitmap(bmp, filePath);
        bmp.recycle();

        return filePath;
    }

    /**
     * 裁剪临时拍摄的照片
     */
    public void cropTempPhoto(int outputX, int outputY)
    {
        String path = Environment.getExternalStorageDirectory() + "/temp.jpg";
        startCropActivity(path, outputX, outputY);
    }
}
