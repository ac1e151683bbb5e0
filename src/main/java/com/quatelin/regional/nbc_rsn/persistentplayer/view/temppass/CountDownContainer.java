/*
 * Counts the temp pass down each second on the main thread and calls a listener at zero. start
 * records a deadline endsAt on the uptime clock, clears pending ticks and runs tick. Each tick
 * reads the clock again, so delayed ticks do not add up to drift.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.view.temppass;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quatelin.regional.nbc_rsn.R;

import java.util.Locale;

/** The temp pass preview's remaining time, counting down each second until it expires. */
public class CountDownContainer extends FrameLayout {

    public interface OnExpiredListener {
        void onExpired();
    }

    TextView tempPassTimeRemaining;
    TextView tempPassPreview;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endsAt;
    private OnExpiredListener onExpiredListener;

    public CountDownContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.temppass_countdown_container, this, true);
        new CountDownContainer_ViewBinding(this);
    }

    /** Shows the countdown from remainingMs; at zero it hides and tells the listener. */
    public void start(long remainingMs, OnExpiredListener listener) {
        onExpiredListener = listener;
        endsAt = android.os.SystemClock.uptimeMillis() + remainingMs;
        setVisibility(View.VISIBLE);
        // Clearing pending callbacks keeps a restart from running two tick loops at once.
        handler.removeCallbacksAndMessages(null);
        tick();
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        setVisibility(View.GONE);
    }

    private void tick() {
        long remaining = Math.max(0, endsAt - android.os.SystemClock.uptimeMillis());
        // Seconds are rounded up, so 1500 ms shows 0:02 and 61000 ms shows 1:01.
        long seconds = (remaining + 999) / 1000;
        tempPassTimeRemaining.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        // At zero the view hides first and then the listener runs once.
        if (remaining == 0) {
            stop();
            if (onExpiredListener != null) {
                onExpiredListener.onExpired();
            }
        } else {
            // The next tick comes after at most a second. Example: 1500 ms shows 0:02, after 1000
            // ms it shows 0:01, and after 500 more it expires.
            handler.postDelayed(this::tick, Math.min(remaining, 1000));
        }
    }
}
