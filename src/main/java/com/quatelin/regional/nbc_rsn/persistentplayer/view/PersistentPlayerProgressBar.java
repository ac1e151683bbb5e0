/*
 * A custom View that draws playback progress as a filled bar with thin ticks at the marker times.
 * Setters store the values and call invalidate, and onDraw scales everything to the view's width.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The played part of the stream as a bar, with a tick at each highlight marker's time. */
public class PersistentPlayerProgressBar extends View {

    private final Paint played = new Paint();
    private final Paint marker = new Paint();
    /**
     * getMarkers returns a copy, so callers cannot change this list.
     */
    private final List<Long> markers = new ArrayList<>();
    private long position;
    private long duration;

    public PersistentPlayerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        played.setColor(Color.WHITE);
        marker.setColor(Color.YELLOW);
    }

    public void setProgress(long position, long duration) {
        this.position = position;
        this.duration = duration;
        invalidate();
    }

    public void setMarkers(List<Long> times) {
        markers.clear();
        markers.addAll(times);
        invalidate();
    }

    public List<Long> getMarkers() {
        return new ArrayList<>(markers);
    }

    public long getPosition() {
        return position;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative duration draws nothing, which also avoids dividing by zero.
        if (duration <= 0) {
            return;
        }
        float width = getWidth();
        // Position is capped at duration so the bar never passes the width. Example: width 400,
        // position 30000, duration 120000 gives 100 px.
        canvas.drawRect(0, 0, width * Math.min(position, duration) / duration, getHeight(), played);
        for (long time : markers) {
            float x = width * time / duration;
            // Each tick is 4 px wide and centred on the marker's x position.
            canvas.drawRect(x - 2, 0, x + 2, getHeight(), marker);
        }
    }
}
