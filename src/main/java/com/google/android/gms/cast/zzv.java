package com.google.android.gms.cast;

/**
 * Checks whether the local service was started after a delay and stops it if it was not.
 */
final class zzv implements Runnable {
    private final CastRemoteDisplayLocalService zzci;

    zzv(CastRemoteDisplayLocalService service) {
        this.zzci = service;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService service = this.zzci;
        // This value is used only for the message. The check below reads zzcd again, and the
        // service stops itself only if it is still false.
        boolean started = service.zzcd;
        CastRemoteDisplayLocalService.access$10300(service, new StringBuilder(59).append("onCreate after delay. The local service been started: ").append(started).toString());
        if (!this.zzci.zzcd) {
            CastRemoteDisplayLocalService.access$10800(this.zzci, "The local service has not been been started, stopping it");
            this.zzci.stopSelf();
        }
    }
}
