/*
 * When an animation it listens to ends, attaches listeners to the given set that hide the
 * fragment's Lottie view and close text on the set's end. Start, repeat and cancel do nothing.
 */
package com.quatelin.regional.nbc_rsn.stepped_story

import android.animation.Animator
import android.animation.AnimatorSet

class EndAnimatorListener(
    private val set: AnimatorSet,
    private val fragment: SteppedStoryFragment
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        // New listener objects are created on every end event this listener receives.
        LottieHideListener(fragment).also {lottieHideListener ->
            set.addListener(lottieHideListener)
            set.addListener(lottieHideListener)
        }
        CloseTextHideListener(fragment).also { closeTextHideListener ->
            set.addListener(closeTextHideListener)
            set.addListener(closeTextHideListener)
        }
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }
}
