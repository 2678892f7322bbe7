/*
 * Picks video sources and quality labels from a map keyed as "vimeo_<n>", "vimeo_hls",
 * "hosted_<n>" and "hosted_hls", where <n> is a numeric height such as 720. Most public methods
 * first call getAvailableIntegerVideoQuality to get one family's numeric qualities as an ascending
 * int array. They then resolve an integer string by a nearest-match search, or the words "hd",
 * "sd" and "hls" by fixed positions in that array. The step-down methods return the next lower
 * quality string and the switch method returns a hosted quality string. The selection methods
 * return a VideoSource, and the download methods first map labels such as "720p" to a target
 * height. No state is kept between calls.
 */
package com.solvatro.features.video;

import com.solvatro.domain.model.film.source.VideoSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class VideoSourceUtils {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private VideoSourceUtils() {
    }

    /**
     * Returns the next lower available Vimeo quality; "hd" and "sd" map to fixed positions in the
     * ascending list; "hd" with fewer than three numeric qualities falls back to the lowest.
     */
    public static String getNextVimeoVideoQuality(HashMap<String, VideoSource> videoSources, String currentVideoQuality){
        String nextVimeoQuality = null;
        int[] availableVideoQualities = getAvailableIntegerVideoQuality(videoSources, true);
        if (isInteger(currentVideoQuality)) {
            // An integer current quality steps down to the largest entry below it: with [240, 360,
            // 540, 720, 1080], "720" gives "540", while "240" stays "240".
            nextVimeoQuality = getNextLowestVideoQualityString(availableVideoQualities, currentVideoQuality);
        } else if (currentVideoQuality.equals("hd")) {
            // With [240, 360, 540, 720, 1080], "hd" gives "540"; with two or fewer entries the
            // null sends it to the lowest entry below.
            nextVimeoQuality = availableVideoQualities.length > 2 ? String.valueOf(availableVideoQualities[2]) : null;
        } else if (currentVideoQuality.equals("sd")) {
            // "sd" reads index 1 with no length check, so a list with fewer than two numeric
            // qualities throws ArrayIndexOutOfBoundsException here.
            nextVimeoQuality = String.valueOf(availableVideoQualities[1]);
        } else {
            // Any other word, "hls" included, drops to the lowest quality.
            nextVimeoQuality = String.valueOf(availableVideoQualities[0]);
        }
        // Reached when the integer search got an empty array or "hd" had too few entries; reading
        // index 0 throws when the array is empty.
        if(nextVimeoQuality == null) {
            return String.valueOf(availableVideoQualities[0]);
        }
        return nextVimeoQuality;
    }

    /**
     * Hosted counterpart of the Vimeo step-down; "hd" without four numeric qualities and "sd"
     * without three fall back to the lowest.
     */
    public static String getNextHostedVideoQuality(HashMap<String, VideoSource> videoSources, String currentVideoQuality){
        String nextHostedQuality = null;
        int[] availableHostedVideoQuality= getAvailableIntegerVideoQuality(videoSources, false);
        if (isInteger(currentVideoQuality)) {
            nextHostedQuality = getNextLowestVideoQualityString(availableHostedVideoQuality, currentVideoQuality);
        } else if (currentVideoQuality.equals("hd")) {
            // With [240, 360, 480, 720, 1080], "hd" gives "720" and "sd" gives "480"; shorter
            // lists take the lowest entry below.
            nextHostedQuality = availableHostedVideoQuality.length > 3 ? String.valueOf(availableHostedVideoQuality[3]) : null;
        } else if (currentVideoQuality.equals("sd")) {
            nextHostedQuality = availableHostedVideoQuality.length > 2 ? String.valueOf(availableHostedVideoQuality[2]) : null;
        } else {
            // Any other word, "hls" included, gives the lowest hosted quality.
            nextHostedQuality = String.valueOf(availableHostedVideoQuality[0]);
        }
        if(nextHostedQuality == null) {
            return String.valueOf(availableHostedVideoQuality[0]);
        }
        return nextHostedQuality;
    }

    /**
     * Returns the largest entry strictly below the current quality in the ascending array,
     * skipping an entry equal to it. If the current quality is at or below the lowest, the lowest
     * is returned; if every entry is below, the highest is returned; an empty array gives null.
     * The current quality must parse as an int.
     */
    private static String getNextLowestVideoQualityString(int[] availableVideoQuality, String currentQuality) {
        String nextString = null;
        int currentP = Integer.parseInt(currentQuality);

        for (int y = 0; y < availableVideoQuality.length; y++) {
            if (currentP > availableVideoQuality[y]) {
                nextString = String.valueOf(availableVideoQuality[y]);
                continue;
            }

            // The first entry is already at or above the current quality, so there is nothing
            // lower to step to.
            if (y == 0) {
                nextString = String.valueOf(availableVideoQuality[0]);
                break;
            } else {
                nextString = String.valueOf(availableVideoQuality[y - 1]);
                break;
            }
        }

        return nextString;
    }

    /**
     * Keeps the quality when a hosted key already carries it; otherwise maps it onto hosted
     * qualities.
     */
    public static String getVimeoToHostedSwitchMatchingVideoQuality(HashMap<String, VideoSource> videoSources, String qualityString) {
        String matchingVideoQuality = null;

        // First pass: a hosted key whose second part equals the quality string keeps it unchanged,
        // covering both "720" with "hosted_720" and "hls" with "hosted_hls".
        for(String key : videoSources.keySet()) {
            String[] vimeoQualityKeys = key.split("_");
            if(vimeoQualityKeys.length > 1 && vimeoQualityKeys[0].equals("hosted") && vimeoQualityKeys[1].equals(qualityString)) {
                matchingVideoQuality = qualityString;
                break;
            }
        }

        if(matchingVideoQuality == null) {
            int[] hostedVideoQualities = getAvailableIntegerVideoQuality(videoSources, false);

            if (isInteger(qualityString)) {
                int prevVimeoQualityInt = Integer.parseInt(qualityString);
                // With hosted [360, 480, 720, 1080], "540" passes 1080 and 720, stops at 480 and
                // returns "720". "240" never stops, so the loop ends holding "360", which is
                // returned at the end. An empty hosted list leaves the result null.
                for(int i=hostedVideoQualities.length - 1; i>=0; i--) {
                    // Walks down from the highest, keeping the last entry at or above the previous
                    // quality until the first smaller entry appears, so the nearest entry at or
                    // above it is returned; when none is, the highest entry is returned.
                    if(prevVimeoQualityInt <= hostedVideoQualities[i]) {
                        matchingVideoQuality = String.valueOf(hostedVideoQualities[i]);
                        continue;
                    }
                    if (matchingVideoQuality == null) {
                        matchingVideoQuality = String.valueOf(hostedVideoQualities[hostedVideoQualities.length - 1]);
                    }
                    return matchingVideoQuality;
                }
            } else {
                try {
                    // "hls" reaches this branch only when no hosted_hls key exists, because the
                    // first pass would have matched it.
                    if (qualityString.equals("hls") && videoSources.get("hosted_hls") == null) {
                        matchingVideoQuality = String.valueOf(hostedVideoQualities[0]);
                    } else if (qualityString.equals("hd")) {
                        // "hd" and "sd" take indexes 3 and 2, so with [360, 480, 720, 1080] they
                        // give "1080" and "720".
                        matchingVideoQuality = String.valueOf(hostedVideoQualities[3]);
                    } else if (qualityString.equals("sd")) {
                        matchingVideoQuality = String.valueOf(hostedVideoQualities[2]);
                    } else {
                        matchingVideoQuality = String.valueOf(hostedVideoQualities[0]);
                    }
                } catch (ArrayIndexOutOfBoundsException ignored) {
                    // An index past the end falls back to the lowest hosted quality; with no
                    // numeric hosted quality this read throws as well.
                    matchingVideoQuality = String.valueOf(hostedVideoQualities[0]);
                }
            }
        }

        return matchingVideoQuality;
    }

    /**
     * Returns an exact "vimeo_<n>" source when present, otherwise the nearest lower numeric
     * source, or for a word a fixed position in the ascending list. Any miss ends in the fallback
     * at the bottom.
     */
    public static VideoSource getSelectedVideoQualityVimeoVideoSource(HashMap<String, VideoSource> videoSources, String vimeoVideoQuality) {
        VideoSource videoSource = null;
        int[] videoQualities = getAvailableIntegerVideoQuality(videoSources, true);

        if (isInteger(vimeoVideoQuality)) {
            //If quality param is a proper number of format 720, 480, 1080 etc
            int desiredQuality = Integer.parseInt(vimeoVideoQuality);
            videoSource = videoSources.get("vimeo_" + desiredQuality);
            if(videoSource == null) {
                // With [360, 540, 720, 1080] and desired 600, the loop takes 360, then 540, and
                // stops at 720, returning the 540 source. Desired 200 stops at once on index 0;
                // desired 2000 never stops and keeps the 1080 source.
                for (int i = 0; i < videoQualities.length; i++) {
                    if (videoQualities[i] >= desiredQuality) {
                        videoSource = videoSources.get("vimeo_" + videoQualities[Math.max(i - 1, 0)]);
                        break;
                    }
                    videoSource = videoSources.get("vimeo_" + videoQualities[i]);
                }
            }
        } else {
            // When no vimeo_hls key exists this yields null, so the fallback below picks the
            // lowest numeric source.
            if (vimeoVideoQuality.equals("hls")) {
                videoSource = videoSources.get("vimeo_hls");
            } else if (vimeoVideoQuality.equals("hd")) {
                try{
                    // "hd" and "sd" read indexes 2 and 1; a shorter list is caught and logged,
                    // leaving the source null for the fallback.
                    videoSource = videoSources.get("vimeo_" + videoQualities[2]);
                }catch(ArrayIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            } else if (vimeoVideoQuality.equals("sd")) {
                try{
                    videoSource = videoSources.get("vimeo_" + videoQualities[1]);
                }catch(ArrayIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            } else {
                try{
                    videoSource = videoSources.get("vimeo_" + videoQualities[0]);
                }catch(ArrayIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
        }

        // The HLS source is used only when there are no numeric Vimeo qualities; otherwise index 0
        // is read, which throws when that list is empty.
        if(videoSource == null) {
            if (videoSources.containsKey("vimeo_hls") && videoQualities.length == 0) {
                videoSource = videoSources.get("vimeo_hls");
            } else {
                videoSource = videoSources.get("vimeo_" + videoQualities[0]);
            }
        }

        return videoSource;
    }

    /**
     * Same resolution for hosted sources; "hd" prefers index 3 and falls back to index 2 when the
     * list has no index 3 or that key maps to null.
     */
    public static VideoSource getSelectedVideoQualityHostedVideoSource(HashMap<String, VideoSource> videoSources, String hostedVideoQuality) {
        VideoSource videoSource = null;
        int[] videoQualities = getAvailableIntegerVideoQuality(videoSources, false);

        if (isInteger(hostedVideoQuality)) {
            //If quality param is a proper number of format 720, 480, 1080 etc
            int desiredQuality = Integer.parseInt(hostedVideoQuality);
            // Mirrors the Vimeo search with "hosted_" keys, so the same worked numbers apply.
            videoSource = videoSources.get("hosted_" + desiredQuality);
            if(videoSource == null) {
                for (int i = 0; i < videoQualities.length; i++) {
                    if (videoQualities[i] >= desiredQuality) {
                        videoSource = videoSources.get("hosted_" + videoQualities[Math.max(i - 1, 0)]);
                        break;
                    }
                    videoSource = videoSources.get("hosted_" + videoQualities[i]);
                }
            }
        } else {
            if (hostedVideoQuality.equals("hls")) {
                videoSource = videoSources.get("hosted_hls");
            } else if (hostedVideoQuality.equals("hd")) {
                try{
                    videoSource = videoQualities.length > 3 ? videoSources.get("hosted_" + videoQualities[3]) : null;
                    if(videoSource == null) {
                        // With only [360, 480], "hd" reaches index 2 and is caught, leaving the
                        // source null for the fallback.
                        videoSource = videoSources.get("hosted_" + videoQualities[2]);
                    }
                }catch(ArrayIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            } else if (hostedVideoQuality.equals("sd")) {
                try{
                    // "sd" reads index 1, one position lower than "hd" in the sorted list.
                    videoSource = videoSources.get("hosted_" + videoQualities[1]);
                }catch(ArrayIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            } else {
                try{
                    videoSource = videoSources.get("hosted_" + videoQualities[0]);
                }catch(ArrayIndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }
        }

        if(videoSource == null) {
            if (videoSources.containsKey("hosted_hls") && videoQualities.length == 0) {
                videoSource = videoSources.get("hosted_hls");
            } else {
                videoSource = videoSources.get("hosted_" + videoQualities[0]);
            }
        }

        return videoSource;
    }

    /**
     * Builds picker labels: "Auto" for an HLS key and "<n>p" for each numeric key, with the sorted
     * numeric labels placed after any "Auto". A false flag reads keys containing "vimeo_" and a
     * true flag reads keys containing "hosted_". With false, keys vimeo_720, vimeo_hls and
     * vimeo_360 give ["Auto", "360p", "720p"].
     */
    public static List<String> getAvailableStreamingVideoQuality(HashMap<String, VideoSource> videoSources, boolean isV3Source) {
        List<String> videoQualities = new ArrayList<>();
        //Separating mp4 qualities from hls
        List<Integer> hostedVideoQualities = new ArrayList<>();

        for (String key : videoSources.keySet()) {
            if (!isV3Source && key.contains("vimeo_")) {
                //Vimeo sources
                String[] keys = key.split("_");
                // The part after the underscore decides the label; parts that are neither integers
                // nor "hls" are skipped.
                if (isInteger(keys[1])){
                    hostedVideoQualities.add(Integer.parseInt(keys[1]));
                }else if (keys[1].equals("hls")){
                    videoQualities.add("Auto");
                }
            }else if (isV3Source && key.contains("hosted_")) {
                //Hosted sources
                String[] keys = key.split("_");
                if(isInteger(keys[1])){
                    hostedVideoQualities.add(Integer.parseInt(keys[1]));
                }else if(keys[1].equals("hls")){
                    videoQualities.add("Auto");
                }
            }
        }

        Collections.sort(hostedVideoQualities);
        for(int i : hostedVideoQualities){
            videoQualities.add(i + "p");
        }

        return videoQualities;
    }

    /**
     * Maps "720p", "360p" and "240p" to "hd", "sd" and "mo", then targets 1080 for "hd", 540 for
     * "sd" and 360 for anything else. It returns the URL of the Vimeo source at the largest
     * available quality not above the target, or null when that key has no source. With [360, 540,
     * 720, 1080], "360p" gives the 540 source and "720p" the 1080 source.
     */
    public static String getDownloadVimeoUrl(HashMap<String, VideoSource> videoSources, String videoQuality) {
        if(videoQuality.equals("720p")){
            videoQuality = "hd";
        } else if(videoQuality.equals("360p")){
            videoQuality = "sd";
        } else if(videoQuality.equals("240p")){
            videoQuality = "mo";
        }

        int[] videoQualities = getAvailableIntegerVideoQuality(videoSources, true);
        int desiredQualityInt = videoQuality.equals("hd")? 1080 : videoQuality.equals("sd")? 540 : 360;
        int quality = findDownloadIntegerVideoQuality(desiredQualityInt, videoQualities);
        VideoSource videoSource = videoSources.get("vimeo_" + quality);
        if(videoSource != null) {
            return videoSource.getUrl();
        } else {
            return null;
        }
    }

    /**
     * Like the Vimeo path, but "sd" aims at 480. Returns null when no source matches.
     */
    public static String getDownloadHostedUrl(HashMap<String, VideoSource> videoSources, String videoQuality) {
        if(videoQuality.equals("720p")){
            videoQuality = "hd";
        } else if(videoQuality.equals("360p")){
            videoQuality = "sd";
        } else if(videoQuality.equals("240p")){
            videoQuality = "mo";
        }

        int[] hostedVideoQualities = getAvailableIntegerVideoQuality(videoSources, false);
        int desiredQualityInt = videoQuality.equals("hd")? 1080 : videoQuality.equals("sd")? 480 : 360;
        // With [360, 480, 720], "360p" targets 480 and gets it, and "720p" targets 1080 and gets
        // 720.
        int quality = findDownloadIntegerVideoQuality(desiredQualityInt, hostedVideoQualities);
        VideoSource videoSource = videoSources.get("hosted_" + quality);
        return videoSource != null ? videoSource.getUrl() : null;
    }

    /**
     * Returns the largest entry at or below the target in the ascending array. If every entry is
     * above the target it returns the lowest, and if every entry is at or below it returns the
     * highest; an empty array gives 0. For example, target 540 with [360, 720, 1080] gives 360.
     */
    private static int findDownloadIntegerVideoQuality(int qualityInInt, int[] videoQuality) {
        int result = 0;
        for (int y = 0; y < videoQuality.length; y++) {
            if (qualityInInt >= videoQuality[y]) {
                result = videoQuality[y];
                continue;
            }

            if (y == 0) {
                result = videoQuality[0];
                break;
            } else {
                result = videoQuality[y - 1];
                break;
            }
        }

        return result;
    }

    /**
     * Collects the integer second part of each key containing "vimeo_" (flag true) or "hosted_"
     * (flag false) and sorts it ascending. Index 0 is then the lowest, and the callers' fixed
     * positions for "hd" and "sd" rely on this order. Keys such as "vimeo_hls" are skipped because
     * their second part is not an integer.
     */
    public static int[] getAvailableIntegerVideoQuality(HashMap<String, VideoSource> videoSources, boolean isVimeo) {

        List<Integer> hostedVideoQuality = new ArrayList<>();
        for (String key : videoSources.keySet()) {
            if (isVimeo && key.contains("vimeo_")) {
                String qualityString = key.split("_")[1];
                if (isInteger(qualityString)) {
                    hostedVideoQuality.add(Integer.parseInt(qualityString));
                }
            }

            if (!isVimeo && key.contains("hosted_")) {
                String qualityString = key.split("_")[1];
                if (isInteger(qualityString)) {
                    hostedVideoQuality.add(Integer.parseInt(qualityString));
                }
            }
        }

        Collections.sort(hostedVideoQuality);
        return toIntArray(hostedVideoQuality);
    }

    /**
     * Unboxes the list into a new array of the same length and order.
     */
    private static int[] toIntArray(List<Integer> integerList) {
        int[] ints = new int[integerList.size()];
        int i = 0;
        for (Integer n : integerList) {
            ints[i++] = n;
        }
        return ints;
    }

    /**
     * True only when the whole string parses as a signed decimal int; null, empty text, decimals,
     * words such as "hd" and values beyond the int range give false.
     */
    private static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
        return true;
    }
}
