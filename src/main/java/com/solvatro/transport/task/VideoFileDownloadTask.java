/*
 * Streams a file from a URL into app-private storage inside a SolvatroTask and pushes percentage
 * progress to a list row's progress view on the main thread. call takes the URL and a file key,
 * logs the request with HttpDumper, opens the output file, runs the request synchronously on the
 * application's shared client, copies the body in 1 KB chunks while updating progress, and returns
 * "success" or "fail".
 */
package com.solvatro.transport.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.solvatro.SolvatroApplication;
import com.solvatro.film.user.UserCardViewListAdapter;
import com.solvatro.transport.http.HttpDumper;
import com.solvatro.utils.SolvatroTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

@Deprecated
public abstract class VideoFileDownloadTask extends SolvatroTask<String> {

    private static final String TAG = VideoFileDownloadTask.class.getSimpleName();
    /**
     * Row whose downloadProgress view receives percentages, touched only through posts to the main
     * looper.
     */
    private UserCardViewListAdapter.UserCardViewHolder holder;
    /**
     * progress_old holds the last percentage sent to the view and starts at 0, so 0% is never
     * posted; progress holds the latest computed value.
     */
    private int progress_old = 0, progress;

    public VideoFileDownloadTask(Context context, UserCardViewListAdapter.UserCardViewHolder viewHolder) {
        super(context);
        this.holder = viewHolder;
    }

    @Override
    protected String call(String... params) throws Exception {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        // Stays "fail" unless the copy loop finishes and the file closes, so any caught exception
        // leaves this result.
        String responseString = "fail";
        try {
            String download_url = params[0];
            String video_file_key = params[1];
            // Serial number passed to HttpDumper.dumpRequest together with the request.
            int requestCode = HttpDumper.getSerialNumber();

            try {
                Call call;
                Response response;

                Request.Builder requestBuilder = new Request.Builder().url(download_url).get();
                Request request = requestBuilder.build();
                call = SolvatroApplication.getHttpClient().newCall(request);
                HttpDumper.dumpRequest(requestCode, download_url, request);

                // Opened before the request executes; MODE_PRIVATE replaces any existing
                // <key>.vid, so a later failure leaves that file empty or partial.
                fileOutputStream = context.openFileOutput(video_file_key + ".vid", Context.MODE_PRIVATE);

                response = call.execute();
                // A non-2xx response becomes an IOException, caught below, so no body is copied
                // and "fail" is returned.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response.code());
                }

                inputStream = response.body().byteStream();
                // contentLength is -1 when no length is known; the fileLength > 0 check then skips
                // all progress work and the loop only copies bytes.
                long fileLength = response.body().contentLength();

                byte[] data = new byte[1024];
                long total = 0;
                int count;
                while ((count = inputStream.read(data)) > 0) {
                    total += count;
                    if (fileLength > 0) {
                        // Multiplying before dividing keeps precision, and long arithmetic keeps
                        // large files from overflowing: 512 of 2048 bytes gives 51200 / 2048 = 25.
                        progress = (int) (total * 100 / fileLength);
                        // Only increases reach the view, which cuts the number of UI updates; the
                        // view is set on the main thread.
                        if (progress > progress_old) {
                            Log.d(TAG, "Downloading Completed :: " + progress + "%");
                            // Copied into a local so the posted lambda shows this value rather
                            // than whatever progress holds when it runs.
                            final int shown = progress;
                            new Handler(Looper.getMainLooper()).post(() -> holder.downloadProgress.setPercentage(shown));
                            progress_old = progress;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_download_progress", progress);
                    }
                    // Only count bytes are written, since the final read usually fills part of the
                    // buffer.
                    fileOutputStream.write(data, 0, count);
                }
                // Closing here lets a close failure surface as an IOException before success is
                // set; the finally block closes it again.
                fileOutputStream.close();
                responseString = "success";
            } catch (MalformedURLException e) {
                e.printStackTrace();
                responseString = "fail";
                Log.d(TAG, "MalformedURLException  :: " + e.toString());

            } catch (IOException e) {
                Log.d(TAG, "IOException  :: " + e.toString());
                e.printStackTrace();
                responseString = "fail";
            } finally {
                // Closes both streams whatever happened; a close failure is only printed and
                // leaves the result unchanged.
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseString;
    }

}
