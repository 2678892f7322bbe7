/*
 * Downloads a video into app-private storage as "<video_id>.vid" and reports progress through
 * broadcasts of the VIDEO_FILE_DOWNLOAD_PROGRESS action. onHandleIntent requests the Vimeo URL
 * first and repeats the request against the hosted URL on a 404. It then copies the body in
 * 1024-byte chunks. isCancel and lastPercentage are shared by the copy loop, the finally block and
 * onDestroy. The finally block treats lastPercentage 100 with isCancel set as success: it
 * broadcasts STATUS_FINISHED and marks the film downloaded in the database. Each run that has a
 * Vimeo URL ends by resetting isCancel, triggering the auto download check and calling stopSelf.
 */
package com.solvatro.transport.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.solvatro.SolvatroApplication;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.http.HttpDumper;
import com.solvatro.utils.DownloadUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class VideoFileDownloadService extends IntentService {


    public static final String VIDEO_FILE_DOWNLOAD_PROGRESS = "com.solvatro.broadcast.SHOW_VIDEO_DOWNLOAD_PROGRESS";

    /**
     * Values sent under "RESULT_CODE" in the progress broadcasts.
     */
    public static final int STATUS_RUNNING = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_ERROR = 2;
    private static final String TAG = VideoFileDownloadService.class.getSimpleName();
    private InputStream inputStream;
    private FileOutputStream outputStream;

    /**
     * Highest even percentage broadcast so far. It is reset to 0 for each intent. With an unknown
     * or zero content length it stays 0, so the finished branch never runs.
     */
    AtomicInteger lastPercentage = new AtomicInteger(0);

    /**
     * Set by onDestroy to stop the copy loop, and set by the loop itself on reaching 100 percent.
     * In finally it doubles as the completion flag.
     */
    final AtomicBoolean isCancel = new AtomicBoolean(false);

    private final IBinder mBinder = new DownloadBinder();

    /**
     * Binder returned from onBind that gives bound clients this service instance.
     */
    public class DownloadBinder extends Binder{
        VideoFileDownloadService getService(){
            return VideoFileDownloadService.this;
        }
    }


    public VideoFileDownloadService() {
        super(VideoFileDownloadService.class.getName());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent,flags,startId);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {

        Log.d(TAG, "Video File Downloading Service Started!");
        lastPercentage.set(0);
        final Intent intentProgress = new Intent(VIDEO_FILE_DOWNLOAD_PROGRESS);

        String vimeo_url = intent.getStringExtra("vimeo_video_streaming_url");
        String hosted_url = intent.getStringExtra("hosted_video_streaming_url");
        String video_id = intent.getStringExtra("video_id");

        // Without a Vimeo URL nothing happens: there is no broadcast and no stopSelf, and the
        // hosted URL is not tried on its own.
        if(!TextUtils.isEmpty(vimeo_url)) {

            intentProgress.putExtra("RESULT_CODE", STATUS_RUNNING);
            sendBroadcast(intentProgress);

            try {

                // One serial number tags both the Vimeo request and the fallback request in the
                // HttpDumper log.
                int serialNumber = HttpDumper.getSerialNumber();

                Request.Builder vimeoBuilder = new Request.Builder().url(vimeo_url).get();
                com.squareup.okhttp.Request vimeoRequest = vimeoBuilder.build();
                Call vimeoCall = SolvatroApplication.getHttpClient().newCall(vimeoRequest);
                HttpDumper.dumpRequest(serialNumber, vimeo_url, vimeoRequest);

                // The call runs synchronously on the IntentService worker thread.
                Response response = vimeoCall.execute();

                // file missing on Vimeo: fall back to the hosted copy
                if (response.code() == 404) {

                    Request.Builder builder = new Request.Builder().url(hosted_url).get();
                    com.squareup.okhttp.Request request = builder.build();
                    Call callHosted = SolvatroApplication.getHttpClient().newCall(request);
                    HttpDumper.dumpRequest(serialNumber, hosted_url, request);
                    response = callHosted.execute();
                }

                // A non-2xx code from whichever request ran last becomes an IOException, which is
                // reported as STATUS_ERROR.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response.code());
                }

                inputStream = response.body().byteStream();
                long fileLength = response.body().contentLength();
                // MODE_PRIVATE overwrites an existing file with the same name, so a rerun starts
                // the file from the beginning.
                outputStream = getApplicationContext().openFileOutput(video_id + ".vid", Context.MODE_PRIVATE);
                byte data[] = new byte[1024];
                long total = 0;
                int count;

                while ((count = inputStream.read(data)) > 0) {

                    // The flag is checked before writing, so on cancel the chunk just read is
                    // discarded. The return still passes through finally.
                    if(isCancel.get()) {
                        try {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    total += count;

                    if (fileLength > 0) {
                        // Example: 512000 of 1024000 bytes gives 50. Only even values above the
                        // last broadcast are sent, so there are at most 50 progress broadcasts,
                        // from 2 to 100.
                        int percentage = (int) (total * 100 / fileLength);
                        if(lastPercentage.get() < percentage && percentage % 2 ==0){
                            intentProgress.putExtra("RESULT_CODE", STATUS_RUNNING);
                            intentProgress.putExtra("video_download_progress", percentage);
                            intentProgress.putExtra("video_id", video_id);
                            sendBroadcast(intentProgress);
                            lastPercentage.set(percentage);
                        }
                        // Reaching 100 sets isCancel so that finally sees a complete download. The
                        // current chunk is still written below.
                        if(percentage == 100){
                            isCancel.set(true);
                        }
                    }
                    outputStream.write(data, 0, count);
                }

                outputStream.close();

            } catch(MalformedURLException e){
                // A malformed URL is only logged. Unlike the other catch blocks, it sends no error
                // broadcast.
                isCancel.set(false);
                e.printStackTrace();
                Log.d(TAG, "MalformedURLException  :: " + e.toString());
                return;
            }

            catch(IOException e) {
                // Each catch clears isCancel, so the success test in finally fails even if 100
                // percent had been reached.
                isCancel.set(false);
                Log.d(TAG, "IOException  :: " + e.toString());
                intentProgress.putExtra(Intent.EXTRA_TEXT, e.toString());
                intentProgress.putExtra("RESULT_CODE", STATUS_ERROR);
                sendBroadcast(intentProgress);
                e.printStackTrace();
                return;
            } catch (Exception e) {
                isCancel.set(false);
                intentProgress.putExtra(Intent.EXTRA_TEXT, e.toString());
                intentProgress.putExtra("RESULT_CODE", STATUS_ERROR);
                sendBroadcast(intentProgress);
                return;
            } finally {
                try {
                    if (outputStream != null)
                        outputStream.close();
                    if (inputStream != null)
                        inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Success needs both a last broadcast of 100 and isCancel still set. A cancel from
                // onDestroy before 100 fails the first test.
                if (lastPercentage.get() == 100 && isCancel.get()) {
                    intentProgress.putExtra("RESULT_CODE", STATUS_FINISHED);
                    intentProgress.putExtra("video_id", video_id);
                    sendBroadcast(intentProgress);
                    // The film id is marked downloaded in the details, liked, queued and
                    // recommended stores, so stored lists reflect the finished file.
                    DataBaseClient.getInstance().updateDownloadedFilmDetails(video_id);
                    DataBaseClient.getInstance().updateDownloadedLikedVideoList(video_id);
                    DataBaseClient.getInstance().updateDownloadedQueuedVideoList(video_id);
                    DataBaseClient.getInstance().updatedDownloadedRecommended(video_id);
                }
                // Cleared so that the next queued intent does not start out cancelled.
                isCancel.set(false);
                // The next auto download is triggered after every finished, failed or cancelled
                // run.
                DownloadUtils.startAutoDownloadIfSettingEnable();

                Log.d(TAG, "Video File Downloading Service Stopping!");
                stopSelf();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {

        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the flag after super.onDestroy lets a copy loop still running on the worker
        // thread stop at its next chunk.
        isCancel.set(true);

    };

}
