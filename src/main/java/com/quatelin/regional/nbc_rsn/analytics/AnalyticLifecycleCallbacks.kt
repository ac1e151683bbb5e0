/*
 * Receives activity lifecycle events once registered on the Application and logs each transition
 * with the activity's simple class name through d. It also brackets TrackingHelper lifecycle data
 * collection between resume and pause, and only those two callbacks do more than log.
 */
package com.quatelin.regional.nbc_rsn.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.TrackingHelper
import com.quatelin.regional.nbc_rsn.extensions.d

class AnalyticLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        d(this, "This is the enter point: AnalyticLifecycleCallbacks: onActivityCreated() -> ${activity.javaClass.simpleName}")
    }

    override fun onActivityStarted(activity: Activity) {
        d(this, "This is the enter point: AnalyticLifecycleCallbacks: onActivityStarted() -> ${activity.javaClass.simpleName}")
    }

    override fun onActivityResumed(activity: Activity) {
        d(this, "This is the enter point: AnalyticLifecycleCallbacks: onActivityResumed() -> ${activity.javaClass.simpleName}")
        // Collection starts on every resume with the activity now in front. It pairs with the stop
        // call in onActivityPaused, so it runs only while some activity is resumed.
        TrackingHelper.startLifecycleDataCollection(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        d(this, "This is the enter point: AnalyticLifecycleCallbacks: onActivityPaused() -> ${activity.javaClass.simpleName}")
        // The stop call takes no activity, so it ends whatever the last resume started. When
        // screens switch, the old activity pauses before the new one resumes.
        TrackingHelper.stopLifecycleDataCollection()
    }

    override fun onActivityStopped(activity: Activity) {
        d(this, "This is the enter point: AnalyticLifecycleCallbacks: onActivityStopped() -> ${activity.javaClass.simpleName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        d(this, "This is the enter point: AnalyticLifecycleCallbacks: onActivityDestroyed() -> ${activity.javaClass.simpleName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        d(this, "This is the enter point: AnalyticLifecycleCallbacks: onActivitySaveInstanceState() -> ${activity.javaClass.simpleName}")
    }
}
