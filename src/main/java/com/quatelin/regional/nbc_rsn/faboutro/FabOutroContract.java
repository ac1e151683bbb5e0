/*
 * Couples the fab outro view and its presenter: the view receives its presenter through
 * setFabOutroPresenter, and the presenter works on views passed to it as varargs.
 */
package com.quatelin.regional.nbc_rsn.faboutro;

public interface FabOutroContract {

    interface View {

        void setFabOutroPresenter(Presenter presenter);

        void requestAllViews();

        void onFabOutroShownAlready();
    }

    interface Presenter {

        void setUpTextViewWithLocalizedText(android.view.View... allViews);

        void setUpBackgroundAnimationsAndPlay();

        void clearAllViewsAnimations();

        void setUpAppropriateViews(android.view.View... allViews);
    }
}
