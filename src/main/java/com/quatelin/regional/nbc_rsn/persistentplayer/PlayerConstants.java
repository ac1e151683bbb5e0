package com.quatelin.regional.nbc_rsn.persistentplayer;

public final class PlayerConstants {

    private PlayerConstants() {
    }

    /** Where the player shows: in a card (MEDIUM), full screen (LANDSCAPE) or floating (MINI). */
    public enum Type { MEDIUM, LANDSCAPE, MINI }

    /** How long a play-when-ready choice holds: for the next start only, or until changed. */
    public enum Save { ONE_TIME_ONLY, ALWAYS }
}
