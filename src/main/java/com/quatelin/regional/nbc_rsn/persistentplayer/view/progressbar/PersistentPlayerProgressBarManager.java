package com.quatelin.regional.nbc_rsn.persistentplayer.view.progressbar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** The progress bar observers running now; a view that starts its own first removes the others. */
public final class PersistentPlayerProgressBarManager {

    private static final CompositeDisposable observers = new CompositeDisposable();

    private PersistentPlayerProgressBarManager() {
    }

    public static void addObserver(Disposable observer) {
        observers.add(observer);
    }

    public static void removeAllObservers() {
        observers.clear();
    }
}
