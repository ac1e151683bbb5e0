/*
 * A FrameLayout whose three constructors all pass into init, which reads and immediately recycles
 * the PersistentPlayerContainer styled attributes and then stores the main view supplied for its
 * context.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.quatelin.regional.nbc_rsn.MainContract;
import com.quatelin.regional.nbc_rsn.MainPresenter;
import com.quatelin.regional.nbc_rsn.R;

public class PersistentPlayerContainer extends FrameLayout {

    private MainContract.View mainView;
    private int mediumHeight;

    public PersistentPlayerContainer(Context context) {
        super(context);
        // Programmatic creation passes no attributes and style 0, so only theme defaults apply.
        init(null, 0);
    }

    public PersistentPlayerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PersistentPlayerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        getContext().obtainStyledAttributes(
                attrs, R.styleable.PersistentPlayerContainer, defStyle, 0).recycle();

        mainView = MainPresenter.Injection.provideView(getContext());
    }

}
