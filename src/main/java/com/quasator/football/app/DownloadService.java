/*
 * Downloads files from URLs passed in start intents, one at a time, and shows progress in a
 * foreground notification. After each fully received file it opens the package installer.
 * onStartCommand turns the intent extras into a DownloadTask and hands it to startDownload, which
 * queues it and, when nothing else is queued, builds the notification and starts a DownloadThread.
 * That thread streams the body to disk and posts progress and completion messages to the handler,
 * which runs them on the thread that created the service. On completion the handler drops the
 * finished task, posts an install for a complete file, and then starts the next task or stops the
 * service.
 */
package com.quasator.football.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import com.quasator.football.R;
import com.quasator.football.utils.StorageUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

/**
 * 下载服务
 */
public class DownloadService extends Service {

    /**
     * Intent extra keys read by onStartCommand: the URL to fetch and the text shown in the
     * notification's name view.
     */
    public static final String EXTRA_FILE_URL = "file_url";
    public static final String EXTRA_NOTIFICATION_MSG = "notification_msg";
    private static final String CHANNEL_ID = "DOWNLOAD_CHANNEL";
    private static final String CHANNEL_NAME = "DOWNLOAD_CHANNEL_BFA";
    private static final String DOWNLOAD_DIR_NAME = "download/";
    /**
     * Resolved once when the class loads; every download is written under this directory, which
     * DownloadThread creates if it is absent.
     */
    private static final String DOWNLOAD_DIR = StorageUtils.getStoragePath(DOWNLOAD_DIR_NAME);
    /**
     * Handler message codes: install the File in obj, update progress with the percent in arg1,
     * and finish the current task with the File or null in obj.
     */
    private static final int MSG_INSTALL = 1;
    private static final int MSG_PROGRESS = 2;
    private static final int MSG_COMPLETE = 3;
    /**
     * Every task uses this one id, so a new download replaces the previous notification and cancel
     * removes whichever one is showing.
     */
    private static final int NOTIFICATION_ID = 0;
    /**
     * Built by startDownload and updated in place by MSG_PROGRESS, so a progress message assumes a
     * download has already been started.
     */
    Notification notification;
    private NotificationManager notificationManager;
    /**
     * Cleared when a thread starts and set by that thread when reading ends; onDestroy reads it to
     * decide whether to start the service again.
     */
    private boolean finished;
    /**
     * The head is the task being downloaded and later entries wait; startDownload appends and
     * MSG_COMPLETE drains.
     */
    private List<DownloadTask> taskQueue = new LinkedList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service, so
     * messages posted from the download thread run there rather than on the download thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_INSTALL:
                    File file = (File) msg.obj;
                    installApk(file);
                    break;
                case MSG_PROGRESS:
                    int progress = msg.arg1;

                    // Values above 100 are ignored, which can happen when more bytes arrive than
                    // the reported content length.
                    if (progress <= 100) {
                        RemoteViews contentView = notification.contentView;
                        contentView.setTextViewText(R.id.tv_progress, progress + "%");
                        contentView.setProgressBar(R.id.progressbar, 100, progress, false);
                        notificationManager.notify(NOTIFICATION_ID, notification);
                    }

                    break;
                // Example with queue [A, B] when A ends: an install for A's file is posted and A
                // is removed, leaving [B]. B is then removed and passed to startDownload, which
                // re-adds it as the only entry and starts it.
                case MSG_COMPLETE:
                    notificationManager.cancel(NOTIFICATION_ID);
                    if(taskQueue.size()>0 ){

                        if( msg.obj!=null){
                            // Posted rather than called directly, so the install runs only after
                            // this completion message has advanced the queue.
                            handler.obtainMessage(MSG_INSTALL,msg.obj).sendToTarget();
                        }
                        taskQueue.remove(0);
                    }

                    if (taskQueue.size() > 0) {
                        startDownload(taskQueue.remove(0));
                    } else {
                        stopSelf();
                    }


                    break;
            }
        }
    };

    private String getFileName(String url) {
        if (url.indexOf('/') > 0) {
            return url.substring(url.lastIndexOf('/'));
        } else {
            return url;
        }
    }


    /**
     * Opens the viewer for the file as an APK. FLAG_ACTIVITY_NEW_TASK is needed because a service
     * has no activity task to start from.
     */
    private void startInstall(File file) {

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);

        // From Android N, file URIs may not be exposed to other apps, so a FileProvider content
        // URI is used. Its authority is the package name plus .provider, and getUriForFile throws
        // if no such provider covers the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".provider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * Does nothing when the file is missing. From Android O the app also needs permission to
     * request installs; without it the user is sent to this package's unknown-sources settings
     * page and the file is not opened.
     */
    private void installApk(File apk) {

        if (!apk.exists()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean installAllowed = false;
            installAllowed = getPackageManager().canRequestPackageInstalls();
            if (installAllowed) {
                startInstall(apk);
            } else {
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        } else {
            startInstall(apk);
        }

    }

    /**
     * Appends the task; if another task is already queued, this one waits until MSG_COMPLETE
     * starts it. Otherwise it shows the notification, puts the service in the foreground and
     * starts the thread. Its callers here, onStartCommand and the handler, both run on the main
     * thread, so taskQueue is touched from one thread.
     */
    public void startDownload(DownloadTask task) {
        taskQueue.add(task);
        if (taskQueue.size() > 1) {
            return;
        }

        long when = System.currentTimeMillis();
        int sdkversion = Build.VERSION.SDK_INT;

        // On Android O and later a notification is only shown through a channel, so the channel is
        // created before the builder is given its id.
        if (sdkversion >= Build.VERSION_CODES.O) {
            //唯一的渠道ID
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(true);
            mChannel.setShowBadge(true);
            mChannel.setDescription("更新");
            //注册通道，注册后除非卸载再安装否则不能更改
            notificationManager.createNotificationChannel(mChannel);

            Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID);
            notification = builder.setSmallIcon(R.mipmap.ic_launcher).setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher))
                    .setContentTitle(getString(R.string.start_down_load_title))
                    .setWhen(when)
                    .setContentText(getString(R.string.start_down_load_title))
                    .build();

            notificationManager.notify(NOTIFICATION_ID, notification);

        } else {
            Notification.Builder builder = new Notification.Builder(this);
            notification = builder.setSmallIcon(R.mipmap.ic_launcher).setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher))
                    .setContentTitle(getString(R.string.start_down_load_title))
                    .setWhen(when)
                    .setContentText(getString(R.string.start_down_load_title))
                    .setAutoCancel(true)
                    .build();
            // On older versions the notification is posted here only from Jelly Bean on; the later
            // notify call covers every version once the custom view is attached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notificationManager.notify(NOTIFICATION_ID, notification);
            }

        }
        // Plain assignment replaces every flag the builder set, including auto-cancel on the older
        // path, and leaves the notification ongoing.
        notification.flags = Notification.FLAG_ONGOING_EVENT;


        // Custom layout whose tv_progress and progressbar views MSG_PROGRESS updates later. On O
        // and later the name text carries an added note asking the user to allow unknown-source
        // installs.
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.download_notification_layout);

        if (sdkversion >= Build.VERSION_CODES.O) {
            contentView.setTextViewText(R.id.name, task.message
                    + "(请允许未知来源安装,否则请从应用市场更新)");

        } else {
            contentView.setTextViewText(R.id.name, task.message);
        }
        notification.contentView = contentView;

        notificationManager.notify(NOTIFICATION_ID, notification);


        // Foreground state holds the service during the download; finished is cleared before the
        // thread starts so that onDestroy sees a download in progress.
        startForeground(NOTIFICATION_ID, notification);
        finished = false;
        new DownloadThread(task).start();
    }


    /**
     * Only started, never bound: binding returns null.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * If a download has not finished, the service starts itself again; otherwise it leaves the
     * foreground and removes the notification.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!finished) {
            startService(new Intent(this, DownloadService.class));
        } else {
            stopForeground(true);
        }
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    /**
     * Builds a task from the extras and starts it only when a URL is present; a missing message
     * stays null. START_STICKY lets the system recreate a killed service with a null intent, which
     * the null check skips.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            DownloadTask downloadTask = new DownloadTask();
            if (intent.hasExtra(EXTRA_FILE_URL)) {
                String url = intent.getStringExtra(EXTRA_FILE_URL);
                downloadTask.url = url;
            }
            if (intent.hasExtra(EXTRA_NOTIFICATION_MSG)) {
                downloadTask.message = intent.getStringExtra(EXTRA_NOTIFICATION_MSG);
            }

            if (!TextUtils.isEmpty(downloadTask.url)) {
                startDownload(downloadTask);
            }
        }
        return Service.START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Data for one download: the URL to fetch and the notification text.
     */
    private static class DownloadTask {
        String message;
        String url;
    }

    private class DownloadThread extends Thread {
        private DownloadTask task;

        public DownloadThread(DownloadTask task) {
            this.task = task;
        }

        /**
         * Streams the response body into the download directory in 4 KB reads, posts progress
         * along the way, and always ends by posting MSG_COMPLETE unless a runtime error or Error
         * escapes.
         */
        @Override
        public void run() {
            File dir = new File(DOWNLOAD_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // An existing file with the same name is truncated and overwritten by
            // FileOutputStream.
            String path = DOWNLOAD_DIR + getFileName(task.url);
            OutputStream outputStream = null;
            InputStream inputStream = null;
            File outFile = new File(path);
            int read = 0;
            byte[] bytes = new byte[1024 * 4];


            try {
                URL url = new URL(task.url);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                outputStream = new BufferedOutputStream(new FileOutputStream(outFile));
                inputStream = new BufferedInputStream(con.getInputStream());
                // This is -1 when the server sends no length. In that case every computed percent
                // is negative, none is posted, and the completeness check is skipped.
                int fileSize = con.getContentLength();
                int progress = 0;
                int dlProgress = 0;
                long written = 0;

                while (true) {
                    read = inputStream.read(bytes);
                    dlProgress += read;
                    // Example: with 2,000,000 bytes in total and 40,960 read, v * 100 is 2.048,
                    // which rounds to 2. A message is sent only when the rounded percent is at
                    // least one above the last one sent, so there is at most one per percentage
                    // point.
                    float v = (float) dlProgress / (float) fileSize;
                    float pro = v * 100;
                    int curProg = Math.round(pro);
                    Message message = handler.obtainMessage();
                    message.what = MSG_PROGRESS;
                    message.arg1 = curProg;
                    if (curProg >= (progress + 1)) {
                        handler.sendMessage(message);
                        progress = curProg;
                    }
                    // A read of zero or less ends the stream. The file counts as complete when its
                    // length was unknown or the bytes written match it; a failed close of the
                    // output marks it incomplete.
                    if (read > 0) {
                        outputStream.write(bytes, 0, read);
                        written += read;
                    } else {
                        finished = true;
                        boolean complete = fileSize < 0 || written == fileSize;
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            complete = false;
                        }
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            // the file has been written either way
                        }
                        // A null obj makes the handler skip the install but still advance the
                        // queue.
                        handler.obtainMessage(MSG_COMPLETE, complete ? outFile : null).sendToTarget();
                        return;
                    }
                    // Leaves the loop if finished became true during this pass; the code after the
                    // try then closes both streams and reports without a file.
                    if (finished) {
                        break;
                    }

                }

            } catch (MalformedURLException e) {
                // URL and I/O errors are only printed here. Control falls through to the cleanup
                // below, which reports completion without a file so the queue still advances.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (RuntimeException | Error e) {
                // close the streams and pass unexpected failures on
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException ignored) {
                }
                // Rethrown after the streams are closed, so no MSG_COMPLETE is posted and finished
                // stays false for onDestroy.
                throw e;
            }

            // Reached after a break or a caught exception. The output is closed first; if that
            // close fails, completion is reported at once and the input is left open.
            finished = true;
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                handler.obtainMessage(MSG_COMPLETE, null).sendToTarget();
                return;
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                // the task ends either way
            }
            handler.obtainMessage(MSG_COMPLETE, null).sendToTarget();
        }
    }
}
