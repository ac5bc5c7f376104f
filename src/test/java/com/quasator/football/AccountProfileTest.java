/*
 * Robolectric tests that drive the profile screen of a signed-in user through real clicks, against
 * the local server that AppRun starts with account.json, then check both the server's data through
 * demo() and the local UserEntity singleton. setUp clears state left by earlier tests before
 * starting the run, and tearDown destroys the screens and stops the server. Each test signs in
 * with signInAsDemo, then reaches the profile through openProfile. The avatar tests go on through
 * pickAvatar, a faked activity result, the ScaleClipImage screen and clipAndUpload. Gallery,
 * registered under the MediaStore authority, answers the app's image queries from a static map
 * that each album test clears first.
 */
package com.quasator.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/** The Me tab's profile of a signed-in user: gender, nickname, logout, deletion and the avatar. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
    /**
     * Made fresh in setUp for each test; it holds the server and every screen the test brings up.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's debouncing flag is static, so a test that ended mid-click could leave
        // later clicks swallowed.
        AppRun.allowClicks();
        // FileProvider keeps the storage roots it found first; each test has new ones
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The cache is a private static field, hence setAccessible and get(null).
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The user singleton outlives a test, so it is cleared before the run starts and before
        // the app reads it.
        UserEntity.getInstance().clear();
        run = AppRun.start("src/test/resources/data/account.json");
    }

    @After
    public void tearDown() {
        // Destroys the screens in reverse order of creation, then stops the server.
        run.stop();
    }

    private JsonObject demo() {
        // The first entry of the server's "users" array, read live, so later calls see the changes
        // the app's requests made.
        return run.server.getData().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** As the login saved it: the server's demo user (set by the test). */
    private void signInAsDemo() {
        // A deep copy, so removing the password leaves the server's record untouched.
        JsonObject user = demo().deepCopy();
        user.remove("password");
        UserEntity.getInstance().setIsLogin(true);
        // Gson maps the JSON fields onto UserEntity; the saved local user carries no password.
        UserEntity.getInstance().save(BaseApplication.getInstance(), new Gson().fromJson(user, UserEntity.class));
    }

    @Test
    public void profileChangesGenderAndNicknameAndLogsOut() {
        signInAsDemo();
        UserInfoActivity profile = openProfile();
        TextView nick = profile.findViewById(R.id.textNickName);
        TextView gender = profile.findViewById(R.id.textGender);
        assertEquals("演示用户", nick.getText().toString());
        assertEquals("男", gender.getText().toString());
        assertEquals("13*******01", ((TextView) profile.findViewById(R.id.textPhone)).getText().toString());

        profile.findViewById(R.id.linearGender).performClick();
        // The gender row opens a popup sheet rather than a dialog, so it is found through the
        // application's shadow.
        PopupWindow sheet = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // The second option chooses female; the server stores it as sex "2".
        sheet.getContentView().findViewById(R.id.btnOption2).performClick();
        // Polls the main looper for up to 10 s; on failure the message shows the gender text that
        // was seen instead.
        AppRun.idleUntil(() -> "女".equals(gender.getText().toString()), 10000, () -> gender.getText().toString());
        assertEquals("2", demo().get("sex").getAsString());

        profile.findViewById(R.id.linearNick).performClick();
        ModifyNickActivity modify = run.follow(profile, ModifyNickActivity.class, 5000);
        TextView edit = modify.findViewById(R.id.editNick);
        edit.setText("新名字");
        // The menu item with id Menu.FIRST saves the nickname; the server and the local user both
        // take the new name.
        shadowOf(modify).clickMenuItem(Menu.FIRST);
        // The edit screen finishes only after the save has answered, so this also waits for the
        // request.
        AppRun.idleUntil(modify::isFinishing, 10000);
        assertEquals("新名字", demo().get("nickname").getAsString());
        assertEquals("新名字", UserEntity.getInstance().getNickname());

        // Logout takes effect within the click: the assertions follow with no idling.
        profile.findViewById(R.id.ibuttonLogout).performClick();
        assertFalse(UserEntity.getInstance().isLogin());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void accountDeletionAsksFirstThenRemovesTheAccount() {
        signInAsDemo();
        UserInfoActivity profile = openProfile();

        // The first tap only asks; cancelling closes the dialog while the account keeps status 1
        // and stays signed in.
        profile.findViewById(R.id.btnCancelled).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.getWindow().findViewById(R.id.tv_cancel).performClick();
        assertFalse(ask.isShowing());
        assertTrue(UserEntity.getInstance().isLogin());
        assertEquals(1, demo().get("status").getAsInt());

        // Lets ButterKnife's posted runnable run on the looper, otherwise the second tap on the
        // same button would be ignored.
        AppRun.idleFor(200);
        profile.findViewById(R.id.btnCancelled).performClick();
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.tv_agree).performClick();
        AppRun.idleUntil(profile::isFinishing, 10000, ShadowToast::getTextOfLatestToast);
        // Agreeing marks the account deleted on the server with status -1 and signs the user out
        // locally.
        assertEquals(-1, demo().get("status").getAsInt());
        assertFalse(UserEntity.getInstance().isLogin());
    }

    /** Me tab -> profile row of the signed-in user -> the profile screen. */
    private UserInfoActivity openProfile() {
        MainActivity main = run.launchMain();
        main.findViewById(R.id.radioMe).performClick();
        // Gives the Me tab time to show before its profile row is tapped.
        AppRun.idleFor(300);
        main.findViewById(R.id.linearProfile).performClick();
        return run.follow(main, UserInfoActivity.class, 5000);
    }

    /** The avatar row's sheet, its option (1 camera, 2 album), and the screen that it asks for. */
    private static Intent pickAvatar(UserInfoActivity profile, int option) {
        // On the profile screen the avatar row has the same id, linearProfile, as the Me tab's
        // profile row.
        profile.findViewById(R.id.linearProfile).performClick();
        shadowOf(BaseApplication.getInstance()).getLatestPopupWindow().getContentView()
                .findViewById(option == 1 ? R.id.btnOption1 : R.id.btnOption2).performClick();
        // Only the intent the option asked for is returned; Robolectric does not launch the camera
        // or the album.
        return shadowOf(profile).getNextStartedActivity();
    }

    /** Completes the clip screen, hands its picture back and waits until the server holds the new avatar. */
    private void clipAndUpload(UserInfoActivity profile, ScaleClipImage clip) {
        clip.findViewById(R.id.textComplete).performClick();
        assertTrue(clip.isFinishing());
        // Robolectric does not deliver results between activities, so the clip screen's result
        // intent is handed back to the profile by hand.
        shadowOf(profile).receiveResult(new Intent(profile, ScaleClipImage.class), Activity.RESULT_OK,
                shadowOf(clip).getResultIntent());
        // has() is checked first because the record may not hold the field yet; the failure
        // message shows the latest toast.
        AppRun.idleUntil(() -> demo().has("profileImage") && demo().get("profileImage").getAsString().endsWith(".jpg"),
                10000, ShadowToast::getTextOfLatestToast);
        String image = demo().get("profileImage").getAsString();
        assertTrue(image, image.startsWith("http://127.0.0.1:"));
        // The local user is updated after the server, so a separate wait follows.
        AppRun.idleUntil(() -> image.equals(UserEntity.getInstance().getProfileImage()), 5000);
    }

    @Test
    public void avatarFromTheCameraIsClippedAndUploaded() throws Exception {
        signInAsDemo();
        UserInfoActivity profile = openProfile();
        Intent camera = pickAvatar(profile, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes its picture where the app asked
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "temp.jpg"))) {
            // A blank 40×40 JPEG at quality 90 is enough for the clip screen to read.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera answers with no data intent; the app finds the picture through the file it
        // asked for.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        clipAndUpload(profile, run.follow(profile, ScaleClipImage.class, 5000));
    }

    /** The gallery as the album picker's answer reaches it: MediaStore's rows of the pictures, each with its file path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so it outlives each test and the provider instance Robolectric makes; maps row
         * id to file.
         */
        static final Map<Long, File> PICTURES = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // With no projection the rows have the _ID and DATA columns.
            String[] columns = projection != null ? projection : new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA};
            MatrixCursor rows = new MatrixCursor(columns);
            for (Map.Entry<Long, File> picture : PICTURES.entrySet()) {
                // a picture's Uri names its row; the table's Uri is searched by the file path (DATA=?)
                boolean named = String.valueOf(picture.getKey()).equals(uri.getLastPathSegment());
                // For withAppendedId(EXTERNAL_CONTENT_URI, 7) the last segment "7" names key 7; a
                // query on the table itself matches only with exactly one argument equal to a
                // file's absolute path.
                boolean found = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri) && args != null
                        && args.length == 1 && picture.getValue().getAbsolutePath().equals(args[0]);
                // A picture matching both ways still yields one row; a table query without
                // arguments yields none.
                if (named || found) {
                    Object[] row = new Object[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        // DATA gets the file path and every other requested column, _ID included,
                        // gets the id.
                        row[i] = MediaStore.Images.ImageColumns.DATA.equals(columns[i])
                                ? picture.getValue().getAbsolutePath() : picture.getKey();
                    }
                    rows.addRow(row);
                }
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports image/jpeg, whatever picture it names.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A picture in the gallery, made by the test (its file left out when written is false). */
    private static File galleryPicture(long id, String name, boolean written) throws Exception {
        // Files go under Pictures/ in external storage.
        File picture = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name);
        // The directory must exist before the picture can be written.
        picture.getParentFile().mkdirs();
        if (written) {
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // Registered even when unwritten, so the gallery lists a path with no file behind it.
        Gallery.PICTURES.put(id, picture);
        return picture;
    }

    @Test
    public void avatarFromTheAlbumIsResolvedFromItsContentUri() throws Exception {
        // PICTURES is static, so rows from an earlier test are removed first.
        Gallery.PICTURES.clear();
        File picture = galleryPicture(7, "album.jpg", true);
        // Must come before the app queries, so that its MediaStore lookups reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        signInAsDemo();
        UserInfoActivity profile = openProfile();
        Intent album = pickAvatar(profile, 2);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.getData());

        // the album answers with the picked picture's content Uri
        shadowOf(profile).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)));
        ScaleClipImage clip = run.follow(profile, ScaleClipImage.class, 5000);
        // The app turns content Uri 7 into the file path through Gallery and passes it in the
        // "imagePath" bundle entry.
        assertEquals(picture.getAbsolutePath(), clip.getIntent().getBundleExtra("bundle").getString("imagePath"));
        // The clip screen stays open only when it could read the picture.
        assertFalse("the picture was read", clip.isFinishing());
        clipAndUpload(profile, clip);
    }

    @Test
    public void albumFileAnswerIsLookedUpInTheGalleryAndAnUnreadablePictureUploadsNothing() throws Exception {
        Gallery.PICTURES.clear();
        // Row 7 has a path but no file.
        galleryPicture(7, "gone.jpg", false);
        File picture = galleryPicture(8, "相册 图片.jpg", true);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        signInAsDemo();
        UserInfoActivity profile = openProfile();

        // a picture whose file can't be read: the clip screen closes at once, nothing is uploaded
        Intent album = pickAvatar(profile, 2);
        shadowOf(profile).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)));
        ScaleClipImage clip = run.follow(profile, ScaleClipImage.class, 5000);
        assertTrue(clip.isFinishing());
        // An unreadable picture ends the clip screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(clip).getResultCode());
        AppRun.idleFor(300);
        // The server's avatar is still the empty string after the cancel.
        assertEquals("", demo().get("profileImage").getAsString());

        // an album that answers with the file (a name with a space and Chinese): its gallery row is looked up
        AppRun.allowClicks();
        album = pickAvatar(profile, 2);
        shadowOf(profile).receiveResult(album, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.fromFile(picture), "image/jpeg"));
        clip = run.follow(profile, ScaleClipImage.class, 5000);
        // The path arrives unchanged, its space and Chinese characters not percent-encoded.
        assertEquals(picture.getAbsolutePath(), clip.getIntent().getBundleExtra("bundle").getString("imagePath"));
        assertFalse(clip.isFinishing());
    }
}
