/*
 * Acts as one application-wide lifecycle observer: once it is registered with the Application, it
 * logs every activity callback to both CLog and CPLogger, forwards resume and pause to
 * AdjustSdkWrapper, and remembers the most recently created activity. Its only state is
 * lastActivity, which only onActivityCreated writes and any caller can read. As a Kotlin object, a
 * single instance serves every activity for the life of the process.
 */
package com.quanerex.app.helper

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quanerex.app.analytics.AdjustSdkWrapper
import java.lang.ref.WeakReference

object ActivityLifeCycleHelper: Application.ActivityLifecycleCallbacks {
    private const val TAG = "ActivityLifeCycleHelper"
    /**
     * Held weakly so this process-lifetime singleton never keeps a finished activity from being
     * garbage-collected, which means get() may return null. It tracks the last activity created,
     * not the one in the foreground, and it is not cleared on destroy.
     */
    var lastActivity: WeakReference<Activity>? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        CLog.i(TAG, "lifeCycleCallbacks::onActivityCreated", "onActivityCreated  - ${activity.javaClass.simpleName}")
        CPLogger.log("${activity.javaClass.simpleName} - onActivityCreated", "General")
        lastActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        CLog.i(TAG, "lifeCycleCallbacks::onActivityStarted", "onActivityStarted  - ${activity.javaClass.simpleName}")
        CPLogger.log("${activity.javaClass.simpleName} - onActivityStarted", "General")
    }

    override fun onActivityResumed(activity: Activity) {
        CLog.i(TAG, "lifeCycleCallbacks::onActivityResumed", "onActivityResumed  - ${activity.javaClass.simpleName}")
        CPLogger.log("${activity.javaClass.simpleName} - onActivityResumed", "General")

        // Paired with onPause in onActivityPaused, so the wrapper hears about every activity
        // entering and leaving the foreground.
        AdjustSdkWrapper.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        CLog.i(TAG, "lifeCycleCallbacks::onActivityPaused", "onActivityPaused  - ${activity.javaClass.simpleName}")
        CPLogger.log("${activity.javaClass.simpleName} - onActivityPaused", "General")

        AdjustSdkWrapper.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
        CLog.i(TAG, "lifeCycleCallbacks::onActivityStopped", "onActivityStopped  - ${activity.javaClass.simpleName}")
        CPLogger.log("${activity.javaClass.simpleName} - onActivityStopped", "General")
    }

    override fun onActivityDestroyed(activity: Activity) {
        CLog.i(TAG, "lifeCycleCallbacks::onActivityDestroyed", "onActivityDestroyed  - ${activity.javaClass.simpleName}")
        CPLogger.log("${activity.javaClass.simpleName} - onActivityDestroyed", "General")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        CLog.i(TAG, "lifeCycleCallbacks::onActivitySaveInstanceState", "onActivitySaveInstanceState  - ${activity.javaClass.simpleName}")
        CPLogger.log("${activity.javaClass.simpleName} - onActivitySaveInstanceState", "General")
    }
}
