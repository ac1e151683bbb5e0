/*
 * A Runnable that, when run, passes the service and boolean it was built with to
 * CastRemoteDisplayLocalService.access$12300.
 */
package com.google.android.gms.cast;

/**
 * Forwards a boolean flag to the service.
 */
final class zzx implements Runnable {
    private final CastRemoteDisplayLocalService zzci;
    private final boolean zzco;

    zzx(CastRemoteDisplayLocalService service, boolean flag) {
        this.zzci = service;
        this.zzco = flag;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.access$12300(this.zzci, this.zzco);
    }
}
