/*
 * Passes the item view and view type straight to the base holder and adds no behaviour.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components;

import android.view.View;

public class ViewHolderEditorialTypeBlank extends ViewHolderEditorialTypeBase {
    public ViewHolderEditorialTypeBlank(final View itemView, final int viewType) {
        super(itemView, viewType);
    }
}
