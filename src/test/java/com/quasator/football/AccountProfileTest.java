package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quasator.football.app.BaseApplication;
import com.quasator.football.bean.UserEntity;
import com.quasator.football.ui.activity.MainActivity;
import com.quasator.football.ui.activity.user.ModifyNickActivity;
import com.quasator.football.ui.activity.user.ScaleClipImage;
import com.quasator.football.ui.activity.user.UserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The Me tab's profile of a signed-in user: gender, nickname and logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        AppRun.allowClicks();
        // FileProvider keeps the storage roots it found first; each test has new ones
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        UserEntity.getInstance().clear();
        run = AppRun.start("src/test/resources/data/account.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private JsonObject demo() {
        return run.server.getData().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** As the login saved it: the server's demo user (set by the test). */
    private void signInAsDemo() {
        JsonObject user = demo().deepCopy();
        user.remove("password");
        UserEntity.getInstance().setIsLogin(true);
        UserEntity.getInstance().save(BaseApplication.getInstance(), new Gson().fromJson(user, UserEntity.class));
    }

    @Test
    public void profileChangesGenderAndNicknameAndLogsOut() {
        signInAsDemo();
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleFor(300);
        main.findViewById(R.id.linearProfile).performClick();
        UserInfoActivity profile = run.follow(main, UserInfoActivity.class, 5000);
        TextView nick = profile.findViewById(R.id.textNickName);
        TextView gender = profile.findViewById(R.id.textGender);
        assertEquals("演示用户", nick.getText().toString());
        assertEquals("男", gender.getText().toString());
        assertEquals("13*******01", ((TextView) profile.findViewById(R.id.textPhone)).getText().toString());

        profile.findViewById(R.id.linearGender).performClick();
        PopupWindow sheet = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.btnOption2).performClick();
        AppRun.idleUntil(() -> "女".equals(gender.getText().toString()), 10000, () -> gender.getText().toString());
        assertEquals("2", demo().get("sex").getAsString());

        profile.findViewById(R.id.linearNick).performClick();
        ModifyNickActivity modify = run.follow(profile, ModifyNickActivity.class, 5000);
        TextView edit = modify.findViewById(R.id.editNick);
        edit.setText("新名字");
        shadowOf(modify).clickMenuItem(Menu.FIRST);
        AppRun.idleUntil(modify::isFinishing, 10000);
        assertEquals("新名字", demo().get("nickname").getAsString());
        assertEquals("新名字", UserEntity.getInstance().getNickname());

        profile.findViewById(R.id.ibuttonLogout).performClick();
        assertFalse(UserEntity.getInstance().isLogin());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void accountDeletionAsksFirstThenRemovesTheAccount() {
        signInAsDemo();
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleFor(300);
        main.findViewById(R.id.linearProfile).performClick();
        UserInfoActivity profile = run.follow(main, UserInfoActivity.class, 5000);

        profile.findViewById(R.id.btnCancelled).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.getWindow().findViewById(R.id.tv_cancel).performClick();
        assertFalse(ask.isShowing());
        assertTrue(UserEntity.getInstance().isLogin());
        assertEquals(1, demo().get("status").getAsInt());

        AppRun.idleFor(200);
        profile.findViewById(R.id.btnCancelled).performClick();
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.tv_agree).performClick();
        AppRun.idleUntil(profile::isFinishing, 10000, ShadowToast::getTextOfLatestToast);
        assertEquals(-1, demo().get("status").getAsInt());
        assertFalse(UserEntity.getInstance().isLogin());
    }

    @Test
    public void avatarFromTheCameraIsClippedAndUploaded() throws Exception {
        signInAsDemo();
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        AppRun.idleFor(300);
        main.findViewById(R.id.linearProfile).performClick();
        UserInfoActivity profile = run.follow(main, UserInfoActivity.class, 5000);

        profile.findViewById(R.id.linearProfile).performClick();
        shadowOf(BaseApplication.getInstance()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btnOption1).performClick();
        Intent camera = shadowOf(profile).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes its picture where the app asked
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "temp.jpg"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);

        ScaleClipImage clip = run.follow(profile, ScaleClipImage.class, 5000);
        clip.findViewById(R.id.textComplete).performClick();
        assertTrue(clip.isFinishing());
        shadowOf(profile).receiveResult(new Intent(profile, ScaleClipImage.class), Activity.RESULT_OK,
                shadowOf(clip).getResultIntent());
        AppRun.idleUntil(() -> demo().has("profileImage") && demo().get("profileImage").getAsString().endsWith(".jpg"),
                10000, ShadowToast::getTextOfLatestToast);
        String image = demo().get("profileImage").getAsString();
        assertTrue(image, image.startsWith("http://127.0.0.1:"));
        AppRun.idleUntil(() -> image.equals(UserEntity.getInstance().getProfileImage()), 5000);
    }
}
