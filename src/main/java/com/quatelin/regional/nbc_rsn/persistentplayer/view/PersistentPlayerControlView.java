package com.quatelin.regional.nbc_rsn.persistentplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayer;

import java.util.Locale;

/** The player's controls: play/pause, the position (or the live label) and the title. */
public class PersistentPlayerControlView extends ConstraintLayout {

    public PersistentPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Wires play/pause to the player; with none, they act on nothing. */
    public void setPlayer(PersistentPlayer player) {
        findViewById(R.id.exo_play).setOnClickListener(player == null ? null : v -> player.play());
        findViewById(R.id.exo_pause).setOnClickListener(player == null ? null : v -> player.pause());
    }

    /** Shows the play or the pause button and the position as m:ss / m:ss (or the live label). */
    public void update(boolean playing, boolean live, long position, long duration) {
        findViewById(R.id.exo_play).setVisibility(playing ? View.GONE : View.VISIBLE);
        findViewById(R.id.exo_pause).setVisibility(playing ? View.VISIBLE : View.GONE);
        findViewById(R.id.exo_live_label).setVisibility(live ? View.VISIBLE : View.GONE);
        setPosition(position);
        ((TextView) findViewById(R.id.exo_duration)).setText(live ? "" : time(duration));
    }

    /** Shows the position as m:ss. */
    public void setPosition(long position) {
        ((TextView) findViewById(R.id.exo_position)).setText(time(position));
    }

    private static String time(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
