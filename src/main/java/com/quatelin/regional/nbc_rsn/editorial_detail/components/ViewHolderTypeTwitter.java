/*
 * A tweet-frame row: the base class takes the view and its type, then the constructor hands this
 * holder and its view to a binding object.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The row that holds an embedded tweet's frame. */
public class ViewHolderTypeTwitter extends ViewHolderEditorialTypeBase {

    ConstraintLayout rootConstraintLayout;
    FrameLayout twitterFrameLayout;

    public ViewHolderTypeTwitter(@NonNull View itemView, int viewType) {
        super(itemView, viewType);
        // The binding object is created for its effect on this holder; the result is not kept.
        new ViewHolderTypeTwitter_ViewBinding(this, itemView);
    }
}
