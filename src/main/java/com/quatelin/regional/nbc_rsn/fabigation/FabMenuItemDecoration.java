/*
 * Adds padding before the first item and after the last item of the fab menu list. The padding is
 * a fraction of the screen width, and its side is mirrored when the stored _isFabRtl preference is
 * true.
 */
package com.quatelin.regional.nbc_rsn.fabigation;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.regional.nbc_rsn.utils.DisplayUtils;
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils;

public class FabMenuItemDecoration extends RecyclerView.ItemDecoration {

    private float offset;

    public FabMenuItemDecoration(float offset) {
        super();

        this.offset = offset;
    }

    private boolean isRTL() {
        return PreferenceUtils.INSTANCE.getBoolean("_isFabRtl", false);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // For example, offset 0.25 on a screen 1080 px wide gives 270 px, and the int cast
        // truncates any fraction.
        int offsetPx = (int) (DisplayUtils.getScreenWidth(parent.getContext()) * offset);
        int size = parent.getAdapter().getItemCount() - 1;
        int position = parent.getChildAdapterPosition(view);

        // In RTL, position 0 sits at the right end, so it gets right padding. Middle items keep
        // the zero offsets set by super. With a single item, size is 0, so in LTR this first
        // branch wins and only right padding is applied.
        if ((position == 0 && isRTL()) || (position == size && !isRTL())) {
            outRect.left = 0;
            outRect.right = offsetPx;
        } else if ((position == 0 && !isRTL()) || (position == size && isRTL())) {
            outRect.left = offsetPx;
            outRect.right = 0;
        }
    }
}
