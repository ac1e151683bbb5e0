/*
 * A Runnable that, when run, passes the service and NotificationSettings it was built with to
 * CastRemoteDisplayLocalService.access$12500.
 */
package com.google.android.gms.cast;

/**
 * Passes notification settings to the service.
 */
final class zzy implements Runnable {
    private final CastRemoteDisplayLocalService zzci;
    /**
     * Fixed at construction, so every run passes the same settings object.
     */
    private final CastRemoteDisplayLocalService.NotificationSettings zzcl;

    zzy(CastRemoteDisplayLocalService service, CastRemoteDisplayLocalService.NotificationSettings notificationSettings) {
        this.zzci = service;
        this.zzcl = notificationSettings;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.access$12500(this.zzci, this.zzcl);
    }
}
