/*
 * Hides the stepped story fragment's close text when an animation it listens to ends; start,
 * repeat and cancel events do nothing.
 */
package com.quatelin.regional.nbc_rsn.stepped_story

import android.animation.Animator
import android.view.View

class CloseTextHideListener(private val fragment: SteppedStoryFragment) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        fragment.ssCloseTextRef?.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}
