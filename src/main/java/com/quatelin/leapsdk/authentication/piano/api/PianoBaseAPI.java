/*
 * Holds the PianoConfig that the API subclasses read their endpoint URLs and app id from.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;

public class PianoBaseAPI {

    protected final PianoConfig pianoConfig;

    public PianoBaseAPI(final PianoConfig pianoConfig) {
        this.pianoConfig = pianoConfig;
    }
}
