/*
 * Static helpers for a pull-to-refresh view: listing asset files, loading asset images as
 * Drawables, and turning a pull distance into a 0 to 1 fraction.
 */
package com.welbenia.pull_to_refresh;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

class PullUtil {

    public static final String TAG = "PullUtil";


    /**
     * On IOException the stack trace is printed and the initial empty array is returned.
     */
    public static String[] getFileNames(final Context context, final String directory) {
        AssetManager assetManager = context.getAssets();
        String[] files = new String[0];
        try {
            files = assetManager.list(directory);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return files;
    }

    /**
     * The result always has one slot per name, in the same order; a slot stays null when opening
     * or decoding that asset fails.
     */
    public static Drawable[] getImagesFromDir(final Context context, final String directory, final String[] imageNames) {
        Drawable[] drawables = new Drawable[imageNames.length];
        AssetManager assetManager = context.getAssets();
        for (int i = 0; i < imageNames.length; i++) {
            // The path is directory plus "/" plus the name, and try-with-resources closes each
            // stream even when decoding throws.
            try (InputStream istr = assetManager.open(directory + "/" + imageNames[i])) {
                drawables[i] = Drawable.createFromStream(istr, null);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return drawables;
    }


    /**
     * Clamps number/total to [0, 1]: 150 of 300 gives 0.5, 450 of 300 gives 1, and -20 of 300
     * gives 0. With a total of 0, a positive number gives 1, while a number of 0 gives NaN, which
     * fails both comparisons and is returned as is.
     */
    public static float calculatePercentageFloat(final int number, final int total) {
        float percentage = (number / (float) total);
        if (percentage < 0) {
            return 0f;
        } else if (percentage > 1) {
            return 1f;
        } else {
            return percentage;
        }


    }
}
