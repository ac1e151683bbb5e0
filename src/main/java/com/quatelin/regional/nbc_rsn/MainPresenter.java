package com.quatelin.regional.nbc_rsn;

import android.content.Context;

import com.quatelin.regional.nbc_rsn.common.Config;

public class MainPresenter implements MainContract.Presenter {

    private final MainActivity view;

    public MainPresenter(MainActivity view) {
        this.view = view;
    }

    @Override
    public Config getLastKnownConfig() {
        return view.getConfig();
    }

    public static class Injection {

        /** The main screen behind a context, or null where the context is not the main activity. */
        public static MainContract.View provideView(Context context) {
            return context instanceof MainContract.View ? (MainContract.View) context : null;
        }
    }
}
