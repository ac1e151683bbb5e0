package com.welbenia.pull_to_refresh;

import java.util.Arrays;

/**
 * Example
 * 3 images, (image1, image2, image3)
 * 4 alpha levels, (alpha1, alpha2, alpha3, alpha4)
 * 6 states,
 * [image1, alpha1][image1, alpha2][image1, alpha3][image1, alpha4][image2, alpha4][image3, alpha4]
 */
public class PullToRefreshDividedAnimation extends PullToRefreshAnimation {
    private static final String TAG = "PullToRefreshDividedAnimation";

    public PullToRefreshDividedAnimation(RefreshLayout refreshLayout, String directory) {
        super(refreshLayout, directory);
    }

    /**
     * Returns the alpha levels that each image will be subjected to. Each image will pass through
     * these alpha values over frames. The difference between each alpha value represents the change of
     * the image's alpha per frame.
     * @return a float array containing alpha level values
     */
    @Override
    protected float[] generateAlphaLevels() {
        // Ten levels, so each image needs nine steps to go from 0.1 to full opacity.
        return new float[]{0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f};
    }

    /**
     *   Generates a 2D integer array that acts as a look up table for which state the animation should
     *   be in the pull to refresh.
     *
     *  Animation states define which image the user is currently on, and which alpha level should be
     *  applied to this image based on the amount the user is pulling down. More specifically, these states
     *  are defined by a list of alpha values that are applied to each image of the animation, with some
     *  images having some alpha values being 0.
     *
     *  Each row is a state, and each column is the index of which image is being modified. The value
     *  of the integer is the index of the alpha level.
     *
     *  Generates n images + m alpha levels - 1 states
     * @param numImages    number of animation frames
     * @param numAlphaLevels number of alpha levels
     * @return a 2D integer array that acts as the look up table for the animation
     */
    @Override
    protected int[][] createStateMatrix(int numImages, int numAlphaLevels) {
        // Each row activates one more image and moves every active image up one level until it
        // reaches the top. Inactive images keep index 0, which still maps to the first level, not
        // to 0. Example with 3 images and 4 levels: [0,0,0] [1,0,0] [2,1,0] [3,2,1] [3,3,2]
        // [3,3,3].
        int numStates = numImages + numAlphaLevels - 1;
        int[][] states = new int[numStates][numImages];

        int numActiveImages = 0;
        for(int stateIndex = 0; stateIndex < numStates; stateIndex++) {
            //fill the current state from the previous
            if (stateIndex > 0) {
                // Copying gives each row its own array. Without it, the increments below would
                // also change earlier rows.
                states[stateIndex] = Arrays.copyOf(states[stateIndex - 1], numImages);
            }

            for(int activeImageIndex = 0; activeImageIndex < numActiveImages; activeImageIndex++) {
                int currentAlphaLevel = states[stateIndex][activeImageIndex];

                // Capping at the last index keeps every value a valid index into the alpha levels.
                if (currentAlphaLevel < numAlphaLevels - 1) {
                    states[stateIndex][activeImageIndex] += 1;
                }
            }

            if (numActiveImages < numImages) {
                numActiveImages += 1;
            }
        }

        return states;
    }
}
