/*
 * Chooses among the quality variants of a film held in a map whose keys are parsed as a source
 * prefix (vimeo or hosted), an underscore, and either a pixel height such as 720 or a label such
 * as hls. getAvailableIntegerVideoQuality pulls the numeric heights for one prefix and sorts them
 * ascending. Most other methods scan or index that sorted array, so index 0 is the lowest quality.
 * The step-down, cross-source and source-lookup methods accept either a numeric height string or
 * one of the labels hd, sd or hls, which they map onto fixed array positions. The download methods
 * turn labels like 720p into a target height and pick the nearest available height not above it.
 */
package com.solvatro.presentation.film;

import com.solvatro.domain.model.film.source.VideoSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class VideoSourceUtils {

    private VideoSourceUtils() {
    }

    /**
     * @param videoSourceHashMap
     * @param currentQuality
     * @return the next lower vimeo quality, or the lowest quality if currentQuality = the lowest quality
     */
    public static String getNextVimeoVideoQuality(HashMap<String, VideoSource> videoSourceHashMap, String currentQuality) {
        // true selects the vimeo_ keys; the result is ascending, e.g. [240, 360, 540, 720, 1080].
        int[] availableVideoQuality = getAvailableIntegerVideoQuality(videoSourceHashMap, true);
        String nextQuality = null;
        // A numeric current quality steps to the greatest available height below it; see
        // getNextLowestVideoQualityString.
        if (isInteger(currentQuality)) {
            nextQuality = getNextLowestVideoQualityString(availableVideoQuality, currentQuality);
        } else if (currentQuality.equals("hd")) {
            // For vimeo, hd maps to the third-lowest height and sd to the second-lowest, so with
            // [240, 360, 540, 1080] hd gives "540" and sd "360"; with two or fewer heights hd
            // falls through to the lowest.
            nextQuality = availableVideoQuality.length > 2 ? String.valueOf(availableVideoQuality[2]) : null;
        } else if (currentQuality.equals("sd")) {
            nextQuality = String.valueOf(availableVideoQuality[1]);
        } else {
            // Any other label, such as hls, drops straight to the lowest height.
            nextQuality = String.valueOf(availableVideoQuality[0]);
        }

        //fall back to the lowest quality if no next quality was found
        nextQuality = nextQuality == null ? String.valueOf(availableVideoQuality[0]) : nextQuality;
        return nextQuality;
    }

    /**
     * @param videoSourceHashMap
     * @param currentQuality
     * @return the lowest quality if currentQuality = the lowest quality
     */
    public static String getNextHostedVideoQuality(HashMap<String, VideoSource> videoSourceHashMap, String currentQuality) {
        // false selects the hosted_ keys.
        int[] availableVideoQuality = getAvailableIntegerVideoQuality(videoSourceHashMap, false);
        String nextQuality = null;
        if (isInteger(currentQuality)) {
            nextQuality = getNextLowestVideoQualityString(availableVideoQuality, currentQuality);
        } else if (currentQuality.equals("hd")) {
            // Hosted positions sit one higher than the vimeo ones: hd takes the fourth-lowest and
            // sd the third-lowest height, each falling back to the lowest when the list is too
            // short, so [360, 480, 720, 1080] gives hd "1080" and sd "720".
            nextQuality = availableVideoQuality.length > 3 ? String.valueOf(availableVideoQuality[3]) : null;
        } else if (currentQuality.equals("sd")) {
            nextQuality = availableVideoQuality.length > 2 ? String.valueOf(availableVideoQuality[2]) : null;
        } else {
            nextQuality = String.valueOf(availableVideoQuality[0]);
        }

        //fall back to the lowest quality if no next quality was found
        nextQuality = nextQuality == null ? String.valueOf(availableVideoQuality[0]) : nextQuality;
        return nextQuality;
    }

    /**
     * Returns the greatest available height strictly below the current one, or the lowest if none
     * is below. With [240, 360, 540, 720], "540" gives "360", "500" gives "360", "240" gives "240"
     * and "2000" gives "720". An empty array yields null.
     */
    private static String getNextLowestVideoQualityString(final int[] availableVideoQuality, String currentQuality) {
        String nextQuality = null;
        // Both callers check isInteger first, so parseInt does not throw here.
        int c = Integer.parseInt(currentQuality);
        for (int i = 0; i < availableVideoQuality.length; i++) {
            if (c > availableVideoQuality[i]) {
                nextQuality = String.valueOf(availableVideoQuality[i]);
            } else {//currentquality <= available quality
                nextQuality = i == 0 ? String.valueOf(availableVideoQuality[0]) : String.valueOf(availableVideoQuality[i - 1]);
                break;
            }
        }
        return nextQuality;
    }

    /**
     * returns the hosted quality string matching the current vimeo quality
     *
     * @param videoSourceHashMap
     * @param currentQuality     current vimeo video quality
     * @return
     */
    public static String getVimeoToHostedSwitchMatchingVideoQuality(HashMap<String, VideoSource> videoSourceHashMap, String currentQuality) {
        // An exact match on a hosted key's suffix wins.
        String nextQuality = null;
        // Keys are split on underscores, so hosted_720 yields the suffix 720 and hosted_hls yields
        // hls; a label can therefore match exactly as well as a height.
        Set<String> keys = videoSourceHashMap.keySet();
        for (String key : keys) {
            String[] split = key.split("_");
            if (split != null && split.length > 1 && split[0].equals("hosted")) {
                String videoQuality = split[1];
                if (videoQuality.equals(currentQuality)) {
                    nextQuality = currentQuality;
                    break;
                }
            }
        }
        if (nextQuality == null) {
            // With no exact hosted match, the value is approximated from the sorted hosted
            // heights.
            int[] availableVideoQuality = getAvailableIntegerVideoQuality(videoSourceHashMap, false);
            if (isInteger(currentQuality)) {
                int c = Integer.parseInt(currentQuality);
                // Walks down from the highest while entries are at least c, so it settles on the
                // nearest entry at or above c; it breaks on the first entry below c and keeps an
                // earlier pick, else the highest.
                for (int i = availableVideoQuality.length - 1; i >= 0; i--) {
                    // With hosted [360, 480, 720, 1080] and c = 540, the walk picks 1080, then
                    // 720, stops at 480 and returns "720"; c = 2000 returns "1080" and c = 100
                    // returns "360".
                    if (c <= availableVideoQuality[i]) {
                        nextQuality = String.valueOf(availableVideoQuality[i]);
                    } else {
                        nextQuality = nextQuality == null ? String.valueOf(availableVideoQuality[availableVideoQuality.length - 1]) : nextQuality;
                        break;
                    }
                }
            } else {
                try {
                    // Reached only after the exact-match pass failed, so hls here means no hosted
                    // hls entry, and the lowest height is used.
                    if (currentQuality.equals("hls") && videoSourceHashMap.get("hosted_hls") == null) {
                        nextQuality = String.valueOf(availableVideoQuality[0]);
                    } else if (currentQuality.equals("hd")) {
                        // Vimeo hd and sd map to the fourth- and third-lowest hosted heights, the
                        // same positions getNextHostedVideoQuality uses.
                        nextQuality = String.valueOf(availableVideoQuality[3]);
                    } else if (currentQuality.equals("sd")) {
                        nextQuality = String.valueOf(availableVideoQuality[2]);
                    } else {
                        nextQuality = String.valueOf(availableVideoQuality[0]);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    // A hosted list too short for index 3 or 2 lands here and takes the lowest
                    // height.
                    nextQuality = String.valueOf(availableVideoQuality[0]);
                }
            }
        }
        return nextQuality;
    }

    /**
     * @param videoSourceHashMap
     * @param currentQuality
     * @return the vimeo source for currentQuality, falling back to the lowest available quality
     */
    public static VideoSource getSelectedVideoQualityVimeoVideoSource(HashMap<String, VideoSource> videoSourceHashMap, String currentQuality) {
        VideoSource videoSource = null;
        // Ascending vimeo heights, used both by the stepping scan and by the label positions.
        int[] availableVideoQuality = getAvailableIntegerVideoQuality(videoSourceHashMap, true);
        if (isInteger(currentQuality)) {
            int c = Integer.parseInt(currentQuality);
            // An exact entry is used as is; parsing first means "0720" looks up vimeo_720.
            videoSource = videoSourceHashMap.get("vimeo_" + c);
            if (videoSource == null) {
                // Steps up through lower qualities until one is at least c, then takes the one
                // just below it, or the lowest if none is below; the loop yields the highest
                // quality when all are below c.
                for (int i = 0; i < availableVideoQuality.length; i++) {
                    // With [240, 360, 540, 1080] and c = 720, the loop passes 240, 360 and 540 and
                    // on reaching 1080 returns vimeo_540; c = 100 gives vimeo_240 and c = 2000
                    // ends on vimeo_1080.
                    if (availableVideoQuality[i] >= c) {
                        videoSource = videoSourceHashMap.get("vimeo_" + availableVideoQuality[i == 0 ? 0 : i - 1]);
                        break;
                    }
                    videoSource = videoSourceHashMap.get("vimeo_" + availableVideoQuality[i]);
                }
            }
        } else {
            if (currentQuality.equals("hls")) {
                // The vimeo_hls entry may be absent; the fallback after this block then picks the
                // lowest height.
                videoSource = videoSourceHashMap.get("vimeo_hls");
            } else if (currentQuality.equals("hd")) {
                try {
                    // For vimeo, hd is the third-lowest height and sd the second-lowest, as in
                    // getNextVimeoVideoQuality; a short list throws, the trace is printed and the
                    // source stays null.
                    videoSource = videoSourceHashMap.get("vimeo_" + availableVideoQuality[2]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else if (currentQuality.equals("sd")) {
                try {
                    videoSource = videoSourceHashMap.get("vimeo_" + availableVideoQuality[1]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    videoSource = videoSourceHashMap.get("vimeo_" + availableVideoQuality[0]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }
        // Every miss, whether an absent key or a caught index error, ends on the lowest vimeo
        // height.
        videoSource = videoSource == null ? videoSourceHashMap.get("vimeo_" + availableVideoQuality[0]) : videoSource;
        return videoSource;
    }

    /**
     * @param videoSourceHashMap
     * @param currentQuality
     * @return the hosted source for currentQuality, falling back to the lowest available quality
     */
    public static VideoSource getSelectedVideoQualityHostedVideoSource(HashMap<String, VideoSource> videoSourceHashMap, String currentQuality) {
        VideoSource videoSource = null;
        int[] availableVideoQuality = getAvailableIntegerVideoQuality(videoSourceHashMap, false);
        if (isInteger(currentQuality)) {
            int c = Integer.parseInt(currentQuality);
            videoSource = videoSourceHashMap.get("hosted_" + c);
            if (videoSource == null) {
                // Same stepping rule as the vimeo method, applied to hosted_ keys.
                for (int i = 0; i < availableVideoQuality.length; i++) {
                    if (availableVideoQuality[i] >= c) {
                        videoSource = videoSourceHashMap.get("hosted_" + availableVideoQuality[i == 0 ? 0 : i - 1]);
                        break;
                    }
                    videoSource = videoSourceHashMap.get("hosted_" + availableVideoQuality[i]);
                }
            }
        } else {
            if (currentQuality.equals("hls")) {
                videoSource = videoSourceHashMap.get("hosted_hls");
            } else if (currentQuality.equals("hd")) {
                try {
                    // For hosted "hd", tries index 3 and then index 2; a list shorter than three
                    // throws and leaves the source null until the final fallback.
                    videoSource = availableVideoQuality.length > 3 ? videoSourceHashMap.get("hosted_" + availableVideoQuality[3]) : null;
                    if (videoSource == null) {
                        videoSource = videoSourceHashMap.get("hosted_" + availableVideoQuality[2]);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else if (currentQuality.equals("sd")) {
                try {
                    // Hosted sd takes the second-lowest height, whereas getNextHostedVideoQuality
                    // and the vimeo-to-hosted switch use the third-lowest for sd.
                    videoSource = videoSourceHashMap.get("hosted_" + availableVideoQuality[1]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    videoSource = videoSourceHashMap.get("hosted_" + availableVideoQuality[0]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }
        // Final fallback to the lowest hosted height.
        videoSource = videoSource == null ? videoSourceHashMap.get("hosted_" + availableVideoQuality[0]) : videoSource;
        return videoSource;
    }

    /**
     * only available streaming qualities
     *
     * @param videoSourceHashMap
     * @return
     */
    public static List<String> getAvailableStreamingVideoQuality(final HashMap<String, VideoSource> videoSourceHashMap, boolean isVimeoVideo) {
        // The result lists any Auto entries first, then the ascending heights with a p suffix,
        // e.g. ["Auto", "360p", "720p"].
        List<String> availableQuality = new ArrayList<>();
        List<Integer> availableIntQuality = new ArrayList<>();
        Set<String> keys = videoSourceHashMap.keySet();
        for (String key : keys) {
            // The prefixes are crossed: with isVimeoVideo false the vimeo_ keys are read, and with
            // true the hosted_ keys.
            if (!isVimeoVideo && key.contains("vimeo_")) {
                String[] split = key.split("_");
                if (isInteger(split[1])) {//e.g 540,360
                    availableIntQuality.add(Integer.parseInt(split[1]));//omit hd
                } else if (split[1].equals("hls")) {
                    availableQuality.add("Auto");
                }
            } else if (isVimeoVideo && key.contains("hosted_")) {
                String[] split = key.split("_");
                if (isInteger(split[1])) {//e.g 720,480
                    availableIntQuality.add(Integer.parseInt(split[1]));//omit hd
                } else if (split[1].equals("hls")) {
                    availableQuality.add("Auto");
                }
            }
        }
        // Sorting as integers before adding the suffix keeps 1080 after 720, which string order
        // would not.
        Collections.sort(availableIntQuality);
        for (int i : availableIntQuality) {
            availableQuality.add(i + "p");
        }
        return availableQuality;
    }

    /**
     * Maps a download label to a target vimeo height, picks the available height not above it, and
     * returns that entry's URL, or null when the map has no such entry.
     */
    public static String getDownloadVimeoUrl(HashMap<String, VideoSource> videoSourceHashMap, String downloadQuality) {
        String downloadUrl = null;
        String quality = downloadQuality;
        //mobile = 240,sd = 360,hd = 720
        if (quality.equals("720p")) {
            quality = "hd";
        } else if (quality.equals("360p")) {
            quality = "sd";
        } else if (quality.equals("240p")) {
            quality = "mo";
        }
        // The second pass sets the target: hd is 1080, sd is 540, and anything else, mo included,
        // is 360, so "360p" aims at 540.
        switch (quality) {
            case "hd":
                quality = "1080";
                break;
            case "sd":
                quality = "540";
                break;
            default:
                quality = "360";
        }
        // With vimeo [240, 360, 540, 1080], "360p" resolves vimeo_540; if only [720, 1080] exist,
        // it takes 720, the lowest.
        VideoSource videoSource = videoSourceHashMap.get("vimeo_" + findDownloadIntegerVideoQuality(Integer.parseInt(quality), getAvailableIntegerVideoQuality(videoSourceHashMap, true)));
        if (videoSource != null) {
            downloadUrl = videoSource.getUrl();
        }
        return downloadUrl;
    }

    /**
     * Same mapping as getDownloadVimeoUrl over hosted_ keys, except that sd targets 480.
     */
    public static String getDownloadHostedUrl(HashMap<String, VideoSource> videoSourceHashMap, String downloadQuality) {
        String downloadUrl = null;
        String quality = downloadQuality;
        //mobile = 240,sd = 360,hd = 720
        if (quality.equals("720p")) {
            quality = "hd";
        } else if (quality.equals("360p")) {
            quality = "sd";
        } else if (quality.equals("240p")) {
            quality = "mo";
        }
        switch (quality) {
            case "hd":
                quality = "1080";
                break;
            case "sd":
                quality = "480";
                break;
            default:
                quality = "360";
        }
        VideoSource videoSource = videoSourceHashMap.get("hosted_" + findDownloadIntegerVideoQuality(Integer.parseInt(quality), getAvailableIntegerVideoQuality(videoSourceHashMap, false)));
        if (videoSource != null) {
            downloadUrl = videoSource.getUrl();
        }
        return downloadUrl;
    }

    // highest available quality not above downloadQuality, or the lowest one if none is
    private static int findDownloadIntegerVideoQuality(int downloadQuality, int[] availableVideoQuality) {
        // An empty array leaves 0, so callers then look up a key ending in _0. With [360, 480,
        // 720], 600 gives 480, 200 gives 360 and 2000 gives 720.
        int matchedQuality = 0;
        for (int i = 0; i < availableVideoQuality.length; i++) {
            if (downloadQuality >= availableVideoQuality[i]) {
                matchedQuality = availableVideoQuality[i];
            } else {
                matchedQuality = i == 0 ? availableVideoQuality[0] : availableVideoQuality[i - 1];
                break;
            }
        }
        return matchedQuality;
    }

    /**
     * Collects the numeric suffixes for the chosen prefix and returns them ascending; label
     * suffixes such as hls are skipped, and an empty map gives an empty array. Each index-based
     * pick in this class relies on this ascending order.
     */
    public static int[] getAvailableIntegerVideoQuality(final HashMap<String, VideoSource> videoSourceHashMap, boolean isVimeoVideo) {
        List<Integer> availableIntQuality = new ArrayList<>();
        Set<String> keys = videoSourceHashMap.keySet();
        for (String key : keys) {
            // Matches with contains rather than a prefix test and reads the text between the first
            // and second underscore.
            if (isVimeoVideo && key.contains("vimeo_")) {
                String[] split = key.split("_");
                if (isInteger(split[1])) {//e.g 540,360
                    availableIntQuality.add(Integer.parseInt(split[1]));//omit hd
                }
            }
            if (!isVimeoVideo && key.contains("hosted_")) {
                String[] split = key.split("_");
                if (isInteger(split[1])) {//e.g 720,480
                    availableIntQuality.add(Integer.parseInt(split[1]));//omit hd
                }
            }
        }
        Collections.sort(availableIntQuality);
        return toIntArray(availableIntQuality);
    }

    /**
     * Unboxes into a new array of the same size and order.
     */
    private static int[] toIntArray(final List<Integer> availableIntQuality) {
        int[] intQuality = new int[availableIntQuality.size()];
        int z = 0;
        for (Integer qua : availableIntQuality) {
            intQuality[z++] = qua;
        }
        return intQuality;
    }

    /**
     * check if a String is an integer
     *
     * @param str checked
     * @return boolean
     */
    private static boolean isInteger(final String str) {
        // Null, non-numeric and out-of-int-range strings return false; a signed value such as -5
        // counts as an integer.
        try {
            Integer.parseInt(str);
        } catch (final NumberFormatException | NullPointerException e) {
            return false;
        }
        return true;
    }

}
