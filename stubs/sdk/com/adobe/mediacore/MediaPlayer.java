// Stand-in for the Adobe media SDK (MediaPlayer), not the real SDK.
package com.adobe.mediacore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.adobe.mediacore.metadata.AdSignalingMode;
import com.adobe.mediacore.metadata.TimedMetadata;
import com.adobe.mediacore.timeline.Opportunity;
import com.adobe.mediacore.timeline.generators.OpportunityGenerator;
import com.adobe.mediacore.utils.TimeRange;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Plays nothing itself: it loads the HLS playlist it is given (following the first variant of a
 * master playlist), lays its segments on a timeline, hands the subscribed tags to the app as timed
 * metadata at their segment times, lets the opportunity generator place ad breaks, and reports the
 * states a player goes through. The playhead advances with the clock while playing.
 */
public final class MediaPlayer {

    public enum Status { IDLE, INITIALIZING, PREPARED, PLAYING, PAUSED, COMPLETE, ERROR, RELEASED }

    public interface Listener {
        void onStatusChanged(Status status);

        void onTimedMetadata(TimedMetadata timedMetadata);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Opportunity> opportunities = Collections.synchronizedList(new ArrayList<>());
    private Listener listener;
    private OpportunityGenerator generator;
    private Status status = Status.IDLE;
    private Item item;
    private long duration;
    private boolean live;
    private long position;
    private long playingSince = -1;
    private boolean playWhenPrepared;
    private boolean muted;

    public MediaPlayer(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The generator asked for ad opportunities once the item is loaded (MANIFEST_CUES). */
    public void setOpportunityGenerator(OpportunityGenerator generator) {
        this.generator = generator;
    }

    /** Loads the stream at url in the background; PREPARED (or ERROR) follows on the main thread. */
    public void replaceCurrentResource(String url, MediaPlayerItemConfig config, long startPosition) {
        setStatus(Status.INITIALIZING);
        position = startPosition;
        new Thread(() -> {
            try {
                Item loaded = load(url, config);
                main.post(() -> prepared(loaded));
            } catch (IOException | RuntimeException e) {
                main.post(() -> setStatus(Status.ERROR));
            }
        }, "MediaPlayer-load").start();
    }

    private void prepared(Item loaded) {
        if (status != Status.INITIALIZING) {
            return;
        }
        item = loaded;
        setStatus(Status.PREPARED);
        if (generator != null) {
            generator.configure(item, context, opportunities::add, AdSignalingMode.MANIFEST_CUES, position,
                    TimeRange.createRange(0, duration));
        }
        if (listener != null) {
            for (TimedMetadata timedMetadata : item.timedMetadata) {
                listener.onTimedMetadata(timedMetadata);
            }
        }
        if (playWhenPrepared) {
            play();
        }
    }

    public void play() {
        if (status == Status.PREPARED || status == Status.PAUSED || status == Status.COMPLETE) {
            playingSince = SystemClock.uptimeMillis();
            setStatus(Status.PLAYING);
        } else {
            playWhenPrepared = true;
        }
    }

    public void pause() {
        playWhenPrepared = false;
        if (status == Status.PLAYING) {
            position = getCurrentTime();
            playingSince = -1;
            setStatus(Status.PAUSED);
        }
    }

    public void seek(long time) {
        position = time;
        if (playingSince >= 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    public void release() {
        if (generator != null) {
            generator.cleanup();
        }
        playingSince = -1;
        setStatus(Status.RELEASED);
    }

    public Status getStatus() {
        return status;
    }

    /** The playhead in ms; on demand it stops at the end. */
    public long getCurrentTime() {
        long time = playingSince < 0 ? position : position + SystemClock.uptimeMillis() - playingSince;
        return live ? time : Math.min(time, duration);
    }

    public long getDuration() {
        return duration;
    }

    public boolean isLive() {
        return live;
    }

    public MediaPlayerItem getCurrentItem() {
        return item;
    }

    /** The ad opportunities the generator placed, in the order they came. */
    public List<Opportunity> getOpportunities() {
        return new ArrayList<>(opportunities);
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }

    private void setStatus(Status status) {
        this.status = status;
        if (listener != null) {
            listener.onStatusChanged(status);
        }
    }

    private Item load(String url, MediaPlayerItemConfig config) throws IOException {
        List<String> lines = fetch(url);
        for (int i = 0; i < lines.size() - 1; i++) {
            if (lines.get(i).startsWith("#EXT-X-STREAM-INF")) {
                String variant = new URL(new URL(url), lines.get(i + 1).trim()).toString();
                return load(variant, config);
            }
        }
        List<String> tags = new ArrayList<>(Arrays.asList(config.getAdTags()));
        tags.addAll(Arrays.asList(config.getSubscribeTags()));
        List<TimedMetadata> timedMetadata = new ArrayList<>();
        long time = 0;
        boolean ended = false;
        for (String line : lines) {
            String name = line.contains(":") ? line.substring(0, line.indexOf(':')) : line;
            if (name.equals("#EXTINF")) {
                String seconds = line.substring(line.indexOf(':') + 1).split(",")[0];
                time += Math.round(Double.parseDouble(seconds) * 1000);
            } else if (name.equals("#EXT-X-ENDLIST")) {
                ended = true;
            } else if (tags.contains(name)) {
                timedMetadata.add(new TimedMetadata(time, line));
            }
        }
        duration = time;
        live = !ended;
        return new Item(config, timedMetadata);
    }

    private static List<String> fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    lines.add(line.trim());
                }
            }
            return lines;
        } finally {
            connection.disconnect();
        }
    }

    private static final class Item implements MediaPlayerItem {
        private final MediaPlayerItemConfig config;
        private final List<TimedMetadata> timedMetadata;

        Item(MediaPlayerItemConfig config, List<TimedMetadata> timedMetadata) {
            this.config = config;
            this.timedMetadata = timedMetadata;
        }

        @Override
        public MediaPlayerItemConfig getConfig() {
            return config;
        }

        @Override
        public List<TimedMetadata> getTimedMetadata() {
            return timedMetadata;
        }
    }
}
