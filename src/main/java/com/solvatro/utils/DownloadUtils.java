/*
 * Helpers for offline video files: checking for a local file, reporting free internal storage as
 * text, and starting downloads. Automatic download first checks free space through the formatted
 * size string. It then loads videos not yet downloaded from the database, requires Wi-Fi, and
 * fetches source details for the first video that qualifies. The async callback parses the source
 * list, resolves a quality label from preferences and the video, and starts
 * VideoFileDownloadService unless it is already running. startVideoDownload repeats the parsing
 * and quality steps for a response the caller supplies, without the storage, Wi-Fi, empty-URL or
 * running-service checks.
 */
package com.solvatro.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvatro.FlurryEvents;
import com.solvatro.GoogleAnalyticsEvents;
import com.solvatro.SolvatroApplication;
import com.solvatro.model.VideoSource;
import com.solvatro.model.VideoUrlBuilder;
import com.solvatro.model.Videos;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.service.VideoFileDownloadService;
import com.solvatro.transport.task.GetOneTimeUsableVideoDetailsTask;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DownloadUtils {
	
	public static boolean fileExist(String video_id){
	    // The file name is the video id plus ".vid" in the app's files directory; for example, id
	    // "42" becomes <filesDir>/42.vid. Only existence is checked, not size.
	    String path= SolvatroApplication.getContext().getFilesDir().getAbsolutePath() + "/" + video_id + ".vid";
	    File file = new File(path);
	    if(file.exists())
	        return true;
	    else
	        return false;
	}
	
	/**
	 * 格式化单位
	 */
	public static String formatSize(long size) {
	    // Integer division truncates and units stop at MB, so 1536 gives "1KB", 512 gives "512"
	    // with no unit, and 5368709120 gives "5120MB".
	    String suffix = null;
	    if (size >= 1024) {
	    	suffix = "KB";
	    	size /= 1024;
	    	if (size >= 1024) {
	    		suffix = "MB";
	    		size /= 1024;
	    	}
	    }
	    StringBuilder resultBuffer = new StringBuilder(Long.toString(size));
	    if (suffix != null) resultBuffer.append(suffix);
	    return resultBuffer.toString();
	}

	/**
	 * 获取手机内部剩余存储空间
	 */
	public static String getAvailableInternalMemorySize() {
		File path = Environment.getDataDirectory();
		 StatFs stat = new StatFs(path.getPath());
		 // Both values are held as long before they are multiplied, so the product of blocks and
		 // block size cannot overflow int.
		 long blockSize = stat.getBlockSize();
		 long availableBlocks = stat.getAvailableBlocks();
		 return formatSize(availableBlocks * blockSize);
	}

	
	/**
	 * Synchronized on the class, so callers pass the checks one at a time; the download work
	 * itself runs later in the async task's callback.
	 */
	public static synchronized void startAutoDownloadIfSettingEnable(){
		// The storage check works on the formatted text: "KB" means under 1 MB free, so nothing is
		// started.
		if(getAvailableInternalMemorySize().contains("KB")){
			return;
		}
		// For example, "150MB" stops here because 150 < 200, while "350MB" goes on; larger amounts
		// still print as MB, such as "5120MB".
		if(getAvailableInternalMemorySize().contains("MB") && Integer.parseInt(getAvailableInternalMemorySize().replace("MB", "")) < 200){
			return;
		}
		// With no pending videos there is nothing to fetch.
		List<Videos> list = DataBaseClient.getInstance().getNotDownloadedFilms();
		if(list.size() < 1){
			return;
		}
		ConnectivityManager manager = (ConnectivityManager) SolvatroApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);            
        NetworkInfo mWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Auto-download needs a connected Wi-Fi network; any other connection returns here.
        if (!mWifi.isConnected()) {
            return;
        }
        
		for (final Videos video : list) {
			if (!Utils.isConnectedToWiFi())
				continue;
			// A downloaded value of 100 or more counts as complete and is skipped.
			if (video.getDownloaded() >= 100)
				continue;
			GoogleAnalyticsEvents.actionVideoAutoDownloadGoogleEvent("AutoDownload",video.getTitle());
			FlurryEvents.actionVideoAutoDownloadFlurryEvent(video.getUid(),video.getTitle());
			// Fetches source details for this video id in the background; all later work happens
			// in onReady with the response string.
			new GetOneTimeUsableVideoDetailsTask(SolvatroApplication.getContext()) {
				
				@Override
				protected void onReady(String response) {
					try {
						Gson gson = new Gson();
						TypeToken<List<VideoSource>> typeToken = new TypeToken<List<VideoSource>>() {
						};
						// A null response parses to null, so the loop below throws and the catch
						// ends the callback without starting a download.
						List<VideoSource> videoSourceList = gson.fromJson(response, typeToken.getType());
						VideoUrlBuilder sample = new VideoUrlBuilder(video.getTitle(), 3);
						// Each known source type fills one URL field; unknown types are ignored,
						// and if a type repeats, the last one wins.
						for (VideoSource videoSource : videoSourceList) {
							if (videoSource.getSource_type().equals("vimeo_mo")) {
								sample.vimeo_mo_uri = videoSource.getUrl();
							} else if (videoSource.getSource_type().equals("vimeo_sd")) {
								sample.vimeo_sd_uri = videoSource.getUrl();
							} else if (videoSource.getSource_type().equals("vimeo_hd")) {
								sample.vimeo_hd_uri = videoSource.getUrl();
							} else if (videoSource.getSource_type().equals("vimeo_hls")) {
								sample.vimeo_hls_uri = videoSource.getUrl();
							} else if (videoSource.getSource_type().equals("hosted_mo")) {
								sample.hosted_mo_uri = videoSource.getUrl();
							} else if (videoSource.getSource_type().equals("hosted_sd")) {
								sample.hosted_sd_uri = videoSource.getUrl();
							} else if (videoSource.getSource_type().equals("hosted_hd")) {
								sample.hosted_hd_uri = videoSource.getUrl();
							}
						}
						// Quality resolution: start at "360p", let a stored preference override
						// it, and unless the popup flag is true, let the video's download_quality
						// of 0, 1 or 2 override it again. For example, a preference of "720p" with
						// the flag false and quality 0 gives "240p".
						String selected_value = "360p";
						if (Preferences.contains("extra_selected_download_video_quality")) {
							selected_value = Preferences.getString("extra_selected_download_video_quality");
						}
						if (!Preferences.getBoolean("extra_downloaded_video_quality_popup", false)) {
							switch (video.getDownload_quality()) {
							case 0:
								selected_value = "240p";
								break;
							case 1:
								selected_value = "360p";
								break;
							case 2:
								selected_value = "720p";
								break;
							default:
								break;
							}
						}
						String hosted_streaming_url = "", vimeo_streaming_url = "";
						// Each label picks the matching hosted and vimeo pair; any unknown label
						// falls back to the mo pair, and the HLS URL is never chosen.
						switch (selected_value) {
						case "240p":
							hosted_streaming_url = sample.hosted_mo_uri;
							vimeo_streaming_url = sample.vimeo_mo_uri;
							break;
						case "360p":
							hosted_streaming_url = sample.hosted_sd_uri;
							vimeo_streaming_url = sample.vimeo_sd_uri;
							break;
						case "720p":
							hosted_streaming_url = sample.hosted_hd_uri;
							vimeo_streaming_url = sample.vimeo_hd_uri;
							break;
						default:
							hosted_streaming_url = sample.hosted_mo_uri;
							vimeo_streaming_url = sample.vimeo_mo_uri;
							break;
						}
						// TextUtils.isEmpty counts null as empty, so a video with neither URL
						// available starts no download.
						if (TextUtils.isEmpty(hosted_streaming_url) && TextUtils.isEmpty(vimeo_streaming_url)) {
							return;
						}
						ActivityManager manager = (ActivityManager) SolvatroApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
						Class<?> serviceClass = VideoFileDownloadService.class;
						AtomicBoolean serviceRunning = new AtomicBoolean(false);
						// Scans the running services by class name; if the download service is
						// already running, this video is not started in this round.
						for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
							if (serviceClass.getName().equals(service.service.getClassName())) {
								serviceRunning.set(true);
							}
						}
						if(!serviceRunning.get()){
							Intent intent = new Intent(SolvatroApplication.getContext(), VideoFileDownloadService.class);
                            intent.putExtra("vimeo_video_streaming_url", vimeo_streaming_url);
                            intent.putExtra("hosted_video_streaming_url", hosted_streaming_url);
                            intent.putExtra("video_id", video.getId());
                            intent.setAction(Intent.ACTION_VIEW);
                            SolvatroApplication.getContext().startService(intent);
						}
						return;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}.execute(video.getId());
			// Stops after the first qualifying video, so each call starts at most one detail
			// fetch.
			break;
		}
	}
    
    
    public static void startVideoDownload(String title,String response,String video_id,int download_quality){
    	try {
			// Uses the same JSON parsing and quality rules as the automatic path, but with the
			// caller's download_quality value in place of the video record's.
			Gson gson = new Gson();
			TypeToken<List<VideoSource>> typeToken = new TypeToken<List<VideoSource>>() {
			};
			List<VideoSource> videoSourceList = gson.fromJson(response, typeToken.getType());
			VideoUrlBuilder sample = new VideoUrlBuilder(title, 3);
			for (VideoSource videoSource : videoSourceList) {
				if (videoSource.getSource_type().equals("vimeo_mo")) {
					sample.vimeo_mo_uri = videoSource.getUrl();
				} else if (videoSource.getSource_type().equals("vimeo_sd")) {
					sample.vimeo_sd_uri = videoSource.getUrl();
				} else if (videoSource.getSource_type().equals("vimeo_hd")) {
					sample.vimeo_hd_uri = videoSource.getUrl();
				} else if (videoSource.getSource_type().equals("vimeo_hls")) {
					sample.vimeo_hls_uri = videoSource.getUrl();
				} else if (videoSource.getSource_type().equals("hosted_mo")) {
					sample.hosted_mo_uri = videoSource.getUrl();
				} else if (videoSource.getSource_type().equals("hosted_sd")) {
					sample.hosted_sd_uri = videoSource.getUrl();
				} else if (videoSource.getSource_type().equals("hosted_hd")) {
					sample.hosted_hd_uri = videoSource.getUrl();
				}
			}
			String selected_value = "360p";
			if (Preferences.contains("extra_selected_download_video_quality")) {
				selected_value = Preferences.getString("extra_selected_download_video_quality");
			}
			if (!Preferences.getBoolean("extra_downloaded_video_quality_popup", false)) {
				switch (download_quality) {
				case 0:
					selected_value = "240p";
					break;
				case 1:
					selected_value = "360p";
					break;
				case 2:
					selected_value = "720p";
					break;
				default:
					break;
				}
			}
			String hosted_streaming_url = "", vimeo_streaming_url = "";
			switch (selected_value) {
			case "240p":
				hosted_streaming_url = sample.hosted_mo_uri;
				vimeo_streaming_url = sample.vimeo_mo_uri;
				break;
			case "360p":
				hosted_streaming_url = sample.hosted_sd_uri;
				vimeo_streaming_url = sample.vimeo_sd_uri;
				break;
			case "720p":
				hosted_streaming_url = sample.hosted_hd_uri;
				vimeo_streaming_url = sample.vimeo_hd_uri;
				break;
			default:
				hosted_streaming_url = sample.hosted_mo_uri;
				vimeo_streaming_url = sample.vimeo_mo_uri;
				break;
			}
			// Unlike the automatic path, the service starts even if both URLs are empty and even
			// if it is already running.
			Intent intent = new Intent(SolvatroApplication.getContext(), VideoFileDownloadService.class);
            intent.putExtra("vimeo_video_streaming_url", vimeo_streaming_url);
            intent.putExtra("hosted_video_streaming_url", hosted_streaming_url);
            intent.putExtra("video_id", video_id);
            intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            SolvatroApplication.getContext().startService(intent); 
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
