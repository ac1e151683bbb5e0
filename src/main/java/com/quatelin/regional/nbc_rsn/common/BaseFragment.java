package com.quatelin.regional.nbc_rsn.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.PageInfo;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A screen of the app: inflates its layout and keeps the subscriptions it makes while its view
 * lives.
 */
public abstract class BaseFragment extends Fragment {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** The layout that onCreateView inflates. */
    public abstract int getLayout();

    /** What the screen reports to analytics, or null where it reports nothing. */
    @Nullable
    public PageInfo getPageInfo() {
        return null;
    }

    @Nullable
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
