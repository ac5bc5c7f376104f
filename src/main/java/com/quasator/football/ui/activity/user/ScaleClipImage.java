/*
 * Lets the user crop an image and returns the cropped file to the caller. initViewsAndEvents calls
 * initDatas, which reads an image path and an output size from the "bundle" extra, loads the
 * bitmap and passes both to the ClipImageLayout. The complete button calls save, which clips the
 * image and writes it as a JPEG to a fixed file under DCIM/Camera. It then returns that path in a
 * "bundle" extra with RESULT_OK. Cancel just finishes, and onDestroy recycles the bitmaps and
 * detaches the views.
 */
package com.quasator.football.ui.activity.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasator.football.R;
import com.quasator.football.ui.base.BaseActivity;
import com.quasator.football.ui.widget.ClipImageLayout;
import com.quasator.football.utils.BitmapUtil;
import com.github.obsessive.library.base.BaseAppCompatActivity;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

import java.io.File;
import java.io.FileOutputStream;

public class ScaleClipImage extends BaseActivity {
    @BindView(R.id.linearRoot)
    public LinearLayout linearRoot;
    @BindView(R.id.id_clipImageLayout)
    public ClipImageLayout clipImageLayout;
    @BindView(R.id.textComplete)
    public TextView textComplete;
    @BindView(R.id.textCancel)
    public TextView textCancel;


    /**
     * Both buttons share this handler, and the clicked view's id picks the action.
     */
    @OnClick({R.id.textComplete, R.id.textCancel})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.textComplete:
                save();
                break;
            case R.id.textCancel:
                finish();
                break;
        }
    }

    /**
     * The clipped bitmap is kept in clipImage so that onDestroy can recycle it later.
     */
    private void save() {
        clipImage = clipImageLayout.clip();
        PHOTO_DIR.mkdirs();
        // The file name is fixed, so each save overwrites the file written by the previous one.
        tmpfile = new File(PHOTO_DIR, "tmpImage");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        try {
            FileOutputStream stream = new FileOutputStream(tmpfile.getAbsolutePath());
            // Quality 100 is the maximum JPEG quality, trading file size for fidelity.
            clipImage.compress(format, 100, stream);

            Bundle bundle = new Bundle();
            // The result uses the same "bundle"/"imagePath" keys that initDatas reads, so a caller
            // can use one convention for both input and output.
            bundle.putString("imagePath", tmpfile.getAbsolutePath());
            Intent intent = new Intent().putExtra("bundle", bundle);
            setResult(RESULT_OK, intent);
            stream.close();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("图片保存失败");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    Bitmap sourceBitmap;
    Bitmap clipImage;
    File tmpfile;
    /**
     * Static, so the path is built once when the class loads, from the external storage root at
     * that moment.
     */
    private static final File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");

    /**
     * Expects a "bundle" extra holding "imagePath", "outputX" and "outputY"; getInt yields 0 for a
     * missing size key.
     */
    protected void initDatas() {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle = intent.getBundleExtra("bundle");
        String ImagePath = bundle.getString("imagePath");

        mOutputX = bundle.getInt("outputX");
        mOutputY = bundle.getInt("outputY");

        sourceBitmap = BitmapUtil.loadBitmap(ImagePath);
        // If the bitmap cannot be loaded, the screen closes before the clip layout is initialised
        // or given an image.
        if (sourceBitmap == null) {
            Log.e("ScaleClipImage", "图片读取错误");
            finish();
            return;
        }
        // The output size is set before the source bitmap is handed over.
        clipImageLayout.Init(mOutputX, mOutputY);
        clipImageLayout.setSourceBitmap(sourceBitmap);
    }

    private int mOutputX;
    private int mOutputY;

    @Override
    protected void initViewsAndEvents() {
        initDatas();
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_scaleclipimage;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Views and bitmaps are released before super.onDestroy. clipImage is checked with isRecycled
     * so it is not recycled twice.
     */
    @Override
    protected void onDestroy() {
        linearRoot.removeAllViews();
        clipImageLayout.recycleImages();
        clipImageLayout.removeAllViews();
        clipImageLayout = null;
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (clipImage != null && !clipImage.isRecycled()) {
            clipImage.recycle();
            clipImage = null;
        }
        tmpfile = null;
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
