package com.welbenia.pull_to_refresh;

/**
 *   In this animation, each frame of the animation is an image in the pull to refresh layout.
 *   Images begin invisible and gradually become visible in ascending order depending on how far
 *   down the user pulls.
 */
public class PullToRefreshFrameAnimation extends PullToRefreshAnimation {
    private static final String TAG = "PullToRefreshFrameAnimation";

    public PullToRefreshFrameAnimation(RefreshLayout refreshLayout, String directory) {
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
            // Index 0 leaves an image at 0.1 and index 1 shows it fully.
            return new float[]{0.1f, 1.0f};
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
            // Every row starts as a fresh zero array, so each row after the first has exactly one
            // image at index 1. Example with 3 images: [0,0,0] [1,0,0] [0,1,0] [0,0,1]. With two
            // alpha levels, stateIndex - 1 never exceeds the last column.
            int numStates = numImages + numAlphaLevels - 1;
            int[][] states = new int[numStates][numImages];

            for(int stateIndex = 0; stateIndex < numStates; stateIndex++) {
                //mark the image of the previous state as visible
                if (stateIndex > 0) {
                    states[stateIndex][stateIndex - 1] = 1;
                }
            }

            return states;
        }
}
