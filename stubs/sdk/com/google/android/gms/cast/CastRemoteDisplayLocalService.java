// Stand-in for the Google Cast SDK (CastRemoteDisplayLocalService), not the real SDK.
package com.google.android.gms.cast;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

/**
 * The local service of a remote display session, with the package-private state and accessors
 * that the project's zzv, zzx, zzy and zzaa runnables and listeners use. Casts nothing.
 */
public abstract class CastRemoteDisplayLocalService extends Service {
    private static final String TAG = "CastRemoteDisplayLocalService";

    /** The registered callbacks, held weakly. */
    WeakReference<Callbacks> zzbs = new WeakReference<>(null);
    /** Whether the service has been started. */
    boolean zzcd;

    private boolean foreground;
    private NotificationSettings notificationSettings;
    private Display display;

    public interface Callbacks {
        void onRemoteDisplaySessionError(Status errorReason);
    }

    /** How the service's notification looks; the app sets nothing on it. */
    public static final class NotificationSettings {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    static void access$10300(CastRemoteDisplayLocalService service, String message) {
        Log.d(TAG, message);
    }

    static void access$10800(CastRemoteDisplayLocalService service, String message) {
        Log.e(TAG, message);
    }

    static void access$12300(CastRemoteDisplayLocalService service, boolean foreground) {
        service.foreground = foreground;
    }

    static void access$12500(CastRemoteDisplayLocalService service, NotificationSettings settings) {
        service.notificationSettings = settings;
    }

    static void access$15100(CastRemoteDisplayLocalService service, Display display) {
        service.display = display;
    }
}
