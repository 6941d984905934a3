/*
 * Saves a post's file into a document tree given in the start extras while showing a notification.
 * onStartCommand turns each start into a Message carrying the extras and the start id.
 * ServiceHandler handles these on the background HandlerThread looper made in onCreate, so files
 * are fetched one at a time in arrival order. handleMessage creates the target document, copies
 * the URL's bytes into it with throttled progress updates, posts a finished or error notification
 * keyed by the post id, then releases its start id. onDestroy quits that looper.
 */
package com.zenrato.shachi.service;

import a0.a0_2;
import a0.p_2;
import a0.q_2;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.provider.DocumentsContract;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.graphics.drawable.IconCompat;

import app.model.Post;

import kotlin.jvm.internal.Intrinsics;

import com.zenrato.shachi.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import s0.b_2;

public final class DownloadService extends Service {
    /**
     * Assigned in onCreate; onStartCommand queues nothing while it is null, but onDestroy uses it
     * without a check.
     */
    public ServiceHandler handler;

    public final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        /**
         * Holds the looper for a whole download, so later messages wait their turn. Each return
         * from this method is preceded by stopSelf(msg.arg1).
         */
        @Override
        public final void handleMessage(Message msg) {
            Post post = (Post) msg.getData().getParcelable("post");
            // A sticky restart's message has no post: there is nothing to save, only its start id
            // to release.
            if (post == null) {
                stopSelf(msg.arg1);
                return;
            }
            Intrinsics.checkNotNull(post);
            // The post id is also the notification id, so downloading the same post again replaces
            // its notification.
            int id = post.postId;
            String url = post.fileUrl;
            Uri parsed = Uri.parse(url);
            String downloadUri = msg.getData().getString("download_dir");
            if (downloadUri != null) {
                String ext = MimeTypeMap.getFileExtensionFromUrl(url);
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                Context ctx = getApplicationContext();
                Uri uri = Uri.parse(downloadUri);
                // createDocument needs a document URI as its parent, so the tree URI is turned
                // into the document URI of the tree's root, and the file lands directly in that
                // folder.
                Uri tree = DocumentsContract.buildDocumentUriUsingTree(
                        uri,
                        DocumentsContract.getTreeDocumentId(uri)
                );
                if (mime == null) {
                    mime = "image/*";
                }
                String lastPathSegment = parsed.getLastPathSegment();
                // The file takes the URL's last path segment as its name; a URL without one makes
                // checkNotNull throw a NullPointerException.
                Intrinsics.checkNotNull(lastPathSegment);
                Uri fileUri;
                // Any exception from the provider is logged and leaves fileUri null, and the post
                // is skipped without any notification.
                try {
                    fileUri = DocumentsContract.createDocument(
                            ctx.getContentResolver(),
                            tree,
                            mime,
                            lastPathSegment
                    );
                } catch (Exception e) {
                    Log.e("ServiceHandler", String.valueOf(e));
                    fileUri = null;
                }

                b_2 file = fileUri != null ? new b_2(ctx, fileUri) : null;
                if (file != null) {
                    q_2 img = new q_2(getApplicationContext(), "download");

                    img.q.icon = R.mipmap.ic_launcher;

                    // notification title is capped at 5120 characters
                    CharSequence title = getResources().getText(R.string.download);
                    if (title != null && title.length() > 5120) {
                        title = title.subSequence(0, 5120);
                    }
                    img.e = title;

                    img.b(getResources().getText(R.string.downloading));
                    img.h = -1;
                    a0_2 notificationManagerCompact = new a0_2(getApplicationContext());
                    try {
                        // getContentLength returns -1 when the length is unknown or too big for an
                        // int. total <= 0 then sets indeterminate, and the loop posts no progress
                        // updates or logs.
                        URLConnection stream = new URL(url).openConnection();
                        int total = stream.getContentLength();
                        try (InputStream input = stream.getInputStream()) {
                            if (input != null) {
                                try (OutputStream output = getContentResolver().openOutputStream(file.a)) {
                                    if (output != null) {
                                        boolean indeterminate = total <= 0;
                                        img.k = 100;
                                        img.l = 0;
                                        img.m = indeterminate;
                                        notificationManagerCompact.a(id, img.a());
                                        byte[] data = new byte[4096];
                                        int progress = 0;
                                        int lastProgress = 0;
                                        while (true) {
                                            int count = input.read(data);
                                            if (count == -1) {
                                                break;
                                            }
                                            progress += count;
                                            if (total > 0) {
                                                // The long multiply keeps large files from
                                                // overflowing: in int, progress * 100 wraps past
                                                // about 21 MB. Example: total 1,000,000 after 25
                                                // chunks of 4096 bytes gives 10240000 / 1000000 =
                                                // 10.
                                                int newProgress = (int) (progress * 100L / total);
                                                // A new notice goes out only once the percentage has
                                                // moved 10 or more points since the last one, so
                                                // there are about ten updates per file rather than
                                                // one per chunk.
                                                if (newProgress - lastProgress >= 10) {
                                                    img.k = 100;
                                                    img.l = newProgress;
                                                    img.m = indeterminate;
                                                    notificationManagerCompact.a(id, img.a());
                                                    Log.i("ServiceHandler", "notify: " + newProgress);
                                                    lastProgress = newProgress;
                                                }
                                                Log.i(
                                                        "ServiceHandler",
                                                        "downloading " + id + ": " + newProgress + "% from " + total
                                                );
                                            }
                                            output.write(data, 0, count);
                                        }
                                    }
                                }
                            }
                        }
                        Intent i = new Intent(Intent.ACTION_VIEW, file.a);
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        // Every download shares request code 0, but intents with different data
                        // URIs still yield distinct PendingIntents.
                        PendingIntent pi = PendingIntent.getActivity(
                                getApplicationContext(),
                                0,
                                i,
                                PendingIntent.FLAG_IMMUTABLE
                        );

                        // The saved document is read back and decoded for the notification
                        // picture. decode is null when BitmapFactory cannot read the content, and
                        // the finished notice then has no picture.
                        try (InputStream fileStream = getContentResolver().openInputStream(file.a)) {
                            if (fileStream != null) {
                                Bitmap decode = BitmapFactory.decodeStream(fileStream);
                                Log.i(
                                        "ServiceHandler",
                                        "download " + id + " finished: " + (decode != null)
                                );
                                img.b(getResources().getString(R.string.download_finished));
                                img.k = 0;
                                img.l = 0;
                                img.m = false;
                                p_2 style = new p_2();
                                IconCompat picture;
                                if (decode == null) {
                                    picture = null;
                                } else {
                                    // icon of the bitmap type
                                    picture = IconCompat.createWithBitmap(decode);
                                }
                                style.b = picture;
                                img.c(style);
                                img.g = pi;
                                img.h = -1;
                                notificationManagerCompact.a(id, img.a());
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while connecting, copying or reading back shows the
                        // exception text and clears the progress fields; the partly written
                        // document is left where it is.
                        Log.e("ServiceHandler", String.valueOf(e));
                        img.b("Download error: " + e);
                        img.k = 0;
                        img.l = 0;
                        img.m = false;
                        notificationManagerCompact.a(id, img.a());
                    }
                }
            }
            // stopSelf(int) stops the service only when this is the latest start id, so a start
            // still queued behind this message keeps it running.
            stopSelf(msg.arg1);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        // start() must come before getLooper(), which returns null for a thread that was never
        // started.
        HandlerThread thread = new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handler = new ServiceHandler(thread.getLooper());
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        ServiceHandler handler = this.handler;
        if (handler != null) {
            // Each start becomes one message: arg1 holds the start id, and the data is the
            // intent's extras, or null when a sticky restart delivers a null intent.
            Message msg = handler.obtainMessage();
            if (msg != null) {
                msg.arg1 = startId;
                msg.setData(intent != null ? intent.getExtras() : null);
                handler.sendMessage(msg);
            }
        }

        return START_STICKY;
    }

    /**
     * quit() discards messages still in the queue, so downloads not yet begun are dropped when the
     * service is destroyed.
     */
    @Override
    public final void onDestroy() {
        // Ends the HandlerThread that onCreate started.
        handler.getLooper().quit();
        super.onDestroy();
    }
}
