/*
 * Chains the stepped story's hide steps: on each repeat it adds an EndAnimatorListener to the
 * given set, which in turn adds the hide listeners.
 */
package com.quatelin.regional.nbc_rsn.stepped_story

import android.animation.Animator
import android.animation.AnimatorSet

class RepeatAnimatorListener(
    private val set: AnimatorSet,
    private val fragment: SteppedStoryFragment
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
        set.addListener(EndAnimatorListener(set, fragment))
    }

    override fun onAnimationEnd(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }
}
