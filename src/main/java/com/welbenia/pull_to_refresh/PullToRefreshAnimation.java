/*
 * Builds a stack of ImageViews, one per image file in a directory, inside a RefreshLayout, and
 * fades them by pull fraction through a lookup table of alpha states. The constructor loads the
 * drawables and adds the views, then asks the subclass for alpha levels and a state matrix sized
 * from the drawable and level counts. updatePullToRefreshAlphas maps a 0..1 fraction to one row
 * and applies one alpha per view. resizeImages must run before animatePullToRefreshImages, since
 * the translation uses the image height it stores.
 */
package com.welbenia.pull_to_refresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PullToRefreshAnimation {
    private static final String TAG = "PullToRefreshAnimation";

    abstract float[] generateAlphaLevels();

    /**
     * Rows are states ordered by pull; each row holds one alpha-level index per image, so its
     * width must equal the drawable count.
     */
    abstract int[][] createStateMatrix(int numAnimationFrames, int numAlphaLevels);

    private int[][] mAlphaLevelMatrix;
    private Drawable[] mDrawables;
    private float[] mAlphaLevels;

    private ImageView[] mImageViewList;
    public int mHeightOfImages;

    private RefreshLayout mRefreshLayout;
    private String mDirectory;

    //prevent instantiation
    private PullToRefreshAnimation() {}

    PullToRefreshAnimation(RefreshLayout refreshLayout, String directory) {
        mDirectory = directory;
        mRefreshLayout = refreshLayout;
        init();
    }


    private void init() {
        String[] fileNames = PullUtil.getFileNames(mRefreshLayout.getContext(), mDirectory);

        mDrawables = PullUtil.getImagesFromDir(mRefreshLayout.getContext(), mDirectory, fileNames);
        mImageViewList = addImagesToViewGroup();

        mAlphaLevels = generateAlphaLevels();

        // The matrix is built last because its size depends on both the drawable count and the
        // alpha levels just generated.
        mAlphaLevelMatrix = createStateMatrix(mDrawables.length, mAlphaLevels.length);
    }

    /*
    Resizes images to be equals to refresh layout height
     */
    public void resizeImages(int refreshLayoutHeight, int refreshLayoutWidth, float scalePercent) {
        mHeightOfImages = (int) (refreshLayoutHeight * scalePercent);

        for(ImageView iv : mImageViewList) {
            // The cast requires the RefreshLayout to give its children ConstraintLayout params.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
            params.height = mHeightOfImages;
            params.width = refreshLayoutWidth;
            iv.setLayoutParams(params);
        }
    }


    public void updatePullToRefreshAlphas(float pullHeightPercent) {
        int animationIndex = getStateIndex(pullHeightPercent);
        int[] alphaIndices = mAlphaLevelMatrix[animationIndex];
        for (int i = 0; i < mImageViewList.length; i++) {
            // An index of 0 selects the first level, not full transparency: 0.1 in both
            // subclasses.
            mImageViewList[i].setAlpha(mAlphaLevels[alphaIndices[i]]);
        }
    }


    public void animatePullToRefreshImages(int refreshLayoutHeight, float speedPercent, int animDuration) {
        for(ImageView iv : mImageViewList) {
            iv.setVisibility(View.VISIBLE);
            // Example: a height of 1000, speedPercent 2 and an image height of 200 move each view
            // by 1000 / 2 − 200 = 300; speedPercent also sets the deceleration factor.
            iv.animate()
                    .translationY((refreshLayoutHeight / speedPercent) - mHeightOfImages)
                    .setInterpolator(new DecelerateInterpolator(speedPercent))
                    .setDuration(animDuration)
                    .start();
        }
    }

    public void setVisibility(int visibility) {
        for(ImageView iv : mImageViewList) {
            iv.setVisibility(visibility);
        }
    }

    /**
     * Setter for alpha levels that the animation will pass through. The difference between each alpha level
     * represents the change of the image's alpha over frames.
     * @param levels a float array containing alpha level values
     */
    public PullToRefreshAnimation setAlphaLevels(float[] levels) {
        mAlphaLevels = levels;
        // The matrix is rebuilt so that its alpha indices stay within the new levels array.
        mAlphaLevelMatrix = createStateMatrix(mDrawables.length, mAlphaLevels.length);
        return this;
    }
    private int getStateIndex(float magnitude) {
        // Splits 0..1 into equal segments, one per state. With 19 states each spans about 0.0526,
        // so 0.5 lands in index 9. A value on a boundary takes the lower index, and anything
        // outside 0..1 returns -1, which makes the row lookup in updatePullToRefreshAlphas throw.
        float segmentRange = 1 / (float)mAlphaLevelMatrix.length;

        for(int i = 0; i < mAlphaLevelMatrix.length; i++) {
            if (magnitude >= i * segmentRange && magnitude <= (i + 1) * segmentRange) {
                return i;
            }
        }

        return -1;
    }



    private ImageView[] addImagesToViewGroup() {
        Context context = mRefreshLayout.getContext();

        ImageView[] views = new ImageView[mDrawables.length];

        for (int i = 0; i < mDrawables.length; i++) {
            ImageView iv = new ImageView(context);
            mRefreshLayout.addView(iv);
            views[i] = iv;
            iv.setImageDrawable(mDrawables[i]);
        }

        return views;
    }
}
