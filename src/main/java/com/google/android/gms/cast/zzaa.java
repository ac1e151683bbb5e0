/*
 * Reacts to the end of a stop request for the remote display service held in zzci, sending either
 * a failure or success message string to access$10300, and always calls access$15100 with null
 * afterwards.
 */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion callback from a stop request.
 */
final class zzaa implements OnCompleteListener<Void> {
    private final CastRemoteDisplayLocalService zzci;

    zzaa(CastRemoteDisplayLocalService service) {
        this.zzci = service;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            CastRemoteDisplayLocalService.access$10300(zzci, "Unable to stop the remote display, result unsuccessful");
            // The error callback fires only on failure and only when zzbs yields a non-null
            // callbacks object, which receives a Status built with code 2202.
            if (zzci.zzbs.get() != null) {
                CastRemoteDisplayLocalService.Callbacks callbacks = (CastRemoteDisplayLocalService.Callbacks) zzci.zzbs.get();
                callbacks.onRemoteDisplaySessionError(new Status(2202));
            }
        }
        else {
            CastRemoteDisplayLocalService.access$10300(zzci, "remote display stopped");
        }
        CastRemoteDisplayLocalService.access$15100(zzci, null);
    }
}
