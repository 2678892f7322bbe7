package com.cyvinex.s2s.s2sagent;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.cyvinex.s2s.heartbeat.Heartbeat;
import com.cyvinex.s2s.heartbeat.HeartbeatSettings;
import com.cyvinex.s2s.itemValidator.HeartbeatValidator;
import com.cyvinex.s2s.itemValidator.HeartbeatValidatorException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stream-to-server measurement agent. It loads its configuration (tracking URL and heartbeat
 * settings) from the config URL, records play, heartbeat and stop events for the stream being
 * played, checks each position with the HeartbeatValidator, and sends the stored events to the
 * tracking URL on stop or flush.
 */
public class S2SAgent {
    private static final String TAG = "S2SAgent";
    private static final String PREFS = "s2s_agent";
    private static final String KEY_DEVICE_ID = "device_id";

    private final String mediaId;
    private final boolean optIn;
    private final StreamPositionCallback streamPositionCallback;
    private final String deviceId;
    private final List<JSONObject> eventStorage = new ArrayList<>();
    private final Heartbeat heartbeat;
    private final HeartbeatValidator validator;

    private volatile String trackingUrl;
    private String contentId;
    private String streamId;
    private Map<String, String> options = new HashMap<>();
    private Map<String, String> customParams = new HashMap<>();
    private boolean playing;

    /**
     * Returns before the config has loaded. Until it loads, the default heartbeat settings apply
     * and there is no tracking URL.
     */
    public S2SAgent(String configUrl, String mediaId, boolean optIn,
                    StreamPositionCallback streamPositionCallback, Context context) {
        // All four are checked before any preference or thread work is done.
        if (configUrl == null || mediaId == null || streamPositionCallback == null || context == null) {
            throw new IllegalArgumentException("configUrl, mediaId, streamPositionCallback and context are required");
        }
        this.mediaId = mediaId;
        this.optIn = optIn;
        this.streamPositionCallback = streamPositionCallback;
        // The device id is made once and stored, so every agent and every app start reports the
        // same id. apply() writes it in the background.
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        this.deviceId = id;
        // Defaults until the config arrives: beats at 3, 10, 20, 30, 60 and 120 s, then every 60
        // s, with no limit.
        HeartbeatSettings settings = new HeartbeatSettings(true, new Long[]{3L, 7L, 10L, 10L, 30L, 60L}, 0);
        // Heartbeat and loadConfig share this settings object, so loaded values reach the engine
        // by changing it in place.
        this.heartbeat = new Heartbeat(this::onHeartbeat, settings);
        this.validator = new HeartbeatValidator(heartbeat);
        loadConfig(configUrl, settings);
    }

    private void loadConfig(String configUrl, HeartbeatSettings settings) {
        new Thread(() -> {
            try {
                JSONObject config = new JSONObject(request("GET", configUrl, null));
                // "trackingUrl" wins over "url"; with neither key the URL stays null and flushes
                // drop their events.
                trackingUrl = config.optString("trackingUrl", config.optString("url", null));
                JSONObject hb = config.optJSONObject("heartbeat");
                if (hb != null) {
                    // A missing key keeps the current default.
                    settings.enabled = hb.optBoolean("enabled", settings.enabled);
                    settings.maximum = hb.optInt("maximum", settings.maximum);
                    JSONArray intervals = hb.optJSONArray("interval");
                    // A missing or empty array keeps the defaults. A non-numeric entry throws, but
                    // enabled, maximum and the URL are already applied by then.
                    if (intervals != null && intervals.length() > 0) {
                        Long[] values = new Long[intervals.length()];
                        for (int i = 0; i < values.length; i++) {
                            values[i] = intervals.getLong(i);
                        }
                        // The array is swapped only after every entry has parsed, so a partial
                        // list never applies.
                        settings.interval = values;
                    }
                }
            } catch (Exception e) {
                // Network, HTTP status and JSON failures all end here. There is no retry, so the
                // defaults stay for this agent's life.
                Log.w(TAG, "config not loaded: " + e.getMessage());
            }
        }, "s2s-config").start();
    }

    /**
     * Starts measuring an on-demand stream from the player's current position.
     */
    public void playStreamOnDemand(String contentId, String streamId, Map<String, String> options,
                                   Map<String, String> customParams) throws HeartbeatValidatorException {
        this.contentId = contentId;
        this.streamId = streamId;
        // The maps are copied, so the caller's later changes never reach stored events; null
        // becomes empty.
        this.options = options != null ? new HashMap<>(options) : new HashMap<>();
        this.customParams = customParams != null ? new HashMap<>(customParams) : new HashMap<>();
        long position = streamPositionCallback.getStreamPositionCallback();
        // If this throws, no play event is stored and no heartbeat starts, but the ids and maps
        // above are already replaced.
        validator.start(position);
        // Set before heartbeat.start(), or an early first beat would be ignored by onHeartbeat.
        playing = true;
        addEvent("play", position);
        heartbeat.start();
    }

    private void onHeartbeat() {
        if (!playing) {
            return;
        }
        long position = streamPositionCallback.getStreamPositionCallback();
        // A rejected position is only logged. The last position stays at the previous accepted
        // one, so the next beat is checked against that.
        try {
            validator.validate(position);
            addEvent("hb", position);
            validator.updateLastPosition(position);
        } catch (HeartbeatValidatorException e) {
            Log.w(TAG, e.getMessage());
        }
    }

    /**
     * Ends the measured stream: records the stop position and sends the stored events.
     */
    public void stop() throws HeartbeatValidatorException {
        // Stopping when not playing does nothing, not even a flush.
        if (!playing) {
            return;
        }
        // Cleared first, so a beat that fires while stopping returns without recording.
        playing = false;
        heartbeat.stop();
        long position = streamPositionCallback.getStreamPositionCallback();
        try {
            validator.validate(position);
            addEvent("stop", position);
            validator.updateLastPosition(position);
        } finally {
            flushEventStorage();
        }
    }

    /**
     * Sends every stored event to the tracking URL and empties the storage.
     */
    public void flushEventStorage() {
        final JSONArray events;
        // Take a copy and clear under the lock. Events added meanwhile go to the next batch, and
        // the send thread uses only the copy.
        synchronized (eventStorage) {
            if (eventStorage.isEmpty()) {
                return;
            }
            events = new JSONArray(eventStorage);
            eventStorage.clear();
        }
        // Read once, so the check and the send use the same value.
        final String url = trackingUrl;
        // The events are already cleared, so with no URL yet they are lost, not kept for later.
        if (url == null || url.isEmpty()) {
            Log.w(TAG, "no tracking url, " + events.length() + " events dropped");
            return;
        }
        // Each flush sends on its own thread. A failed send is logged and its events are not
        // queued again.
        new Thread(() -> {
            try {
                request("POST", url, events.toString());
            } catch (Exception e) {
                Log.w(TAG, "events not sent: " + e.getMessage());
            }
        }, "s2s-flush").start();
    }

    private void addEvent(String type, long position) {
        try {
            JSONObject event = new JSONObject();
            event.put("type", type);
            event.put("media", mediaId);
            // org.json's put removes a key for a null value, so a missing content or stream id is
            // left out of the event.
            event.put("contentId", contentId);
            event.put("streamId", streamId);
            event.put("position", position);
            event.put("optin", optIn);
            event.put("did", deviceId);
            // Wall-clock time when recorded, not when sent.
            event.put("ts", System.currentTimeMillis());
            // The maps are turned into JSON now, so this event keeps the values in force when it
            // was recorded.
            event.put("options", new JSONObject(options));
            event.put("custom", new JSONObject(customParams));
            synchronized (eventStorage) {
                eventStorage.add(event);
            }
        } catch (JSONException e) {
            // An event that fails to build is logged and not stored.
            Log.w(TAG, e.getMessage());
        }
    }

    /**
     * Returns the response body as UTF-8 and throws on status 400 or above. Connect and read time
     * out after 10 s each.
     */
    private static String request(String method, String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod(method);
        try {
            // Only POST passes a body; a GET sends none.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Checked before reading, because error responses have no readable input stream.
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IllegalStateException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            // Runs on every path, including a timeout or an error status.
            connection.disconnect();
        }
    }
}
