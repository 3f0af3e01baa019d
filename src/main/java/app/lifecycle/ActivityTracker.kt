/*
 * Keeps in-memory stacks of started and resumed activities, newest last, and tells
 * ForegroundListeners when the app crosses between foreground and background. trackResumed and
 * untrackActivity check isForeground(true) before changing the stacks, and untrackActivity checks
 * it again afterwards, so listeners fire only on a transition. When ignoredNames is set,
 * activities whose class name is in it do not count toward being in the foreground. getTopActivity
 * falls back to defaultActivity when nothing is started.
 */
package app.lifecycle

import android.annotation.SuppressLint
import android.app.Activity
import app.ui.binding.debug
import java.util.LinkedList

@SuppressLint("StaticFieldLeak")
object ActivityTracker {
    val startedActivities: LinkedList<Activity> = LinkedList()
    val resumedActivities: LinkedList<Activity> = LinkedList()
    var ignoredNames: Array<String>? = null
    var foregroundListeners = ArrayList<ForegroundListener>()

    var lastTopActivity: Activity? = null
    var defaultActivity: Activity? = null
    var lastChangeTime: Long = 0L

    fun trackResumed(activity: Activity) {
        // Captures the previous top before this activity is pushed, so it never equals the new one
        // unless that activity was already last.
        lastTopActivity = startedActivities.lastOrNull()
        lastChangeTime = System.currentTimeMillis()
        val wasInForeground = isForeground(true)
        // Listeners are told only when the app was not in the foreground before and this
        // activity's full class name is not in ignoredNames. A null list counts as "not ignored".
        if (!wasInForeground && ignoredNames.let { it == null || it.indexOf(activity.javaClass.name) == -1 }) {
            for (listener in foregroundListeners) {
                listener.onForegroundChanged(activity, true)
            }
        }
        addToStack(startedActivities, activity)
        addToStack(resumedActivities, activity)
        ("isForeground== " + startedActivities.size).debug()
    }

    /**
     * Keeps each activity at most once and moves it to the end when it comes back. For example,
     * [A, B] plus A becomes [B, A], while [A, B] plus B is left unchanged.
     */
    private fun addToStack(stack: LinkedList<Activity>, activity: Activity) {
        if (stack.contains(activity)) {
            if (stack.last() != activity) {
                stack.remove(activity)
                stack.add(activity)
            }
        } else {
            stack.add(activity)
        }
    }

    fun getTopActivity(): Activity? {
        return if (startedActivities.isEmpty()) defaultActivity else startedActivities.last()
    }

    /**
     * Only the first started activity of exactly that class is finished. The break stops iteration
     * right after the removal, so the loop never continues over the modified list.
     * resumedActivities is not touched here.
     */
    fun finishActivity(target: Class<*>) {
        for (activity in startedActivities) {
            if (activity.javaClass == target) {
                startedActivities.remove(activity)
                activity.finish()
                break
            }
        }
    }

    /**
     * With false, the result is true as soon as any activity is started, even one whose name is
     * ignored. With true and a non-empty ignore list, at least one started activity must be absent
     * from that list.
     */
    fun isForeground(ignoreDisallowed: Boolean): Boolean {
        "isForeground ${startedActivities.size}".debug()
        if (startedActivities.isEmpty()) {
            return false
        }
        // With no ignore list, any started activity means foreground.
        if (ignoredNames.isNullOrEmpty()) {
            return startedActivities.isNotEmpty()
        }
        if (!ignoreDisallowed) {
            return true
        }

        // 只要有一个不在忽略列表中的页面就算在前台
        return startedActivities
            .toList()
            .any {
                // Iterates over a snapshot from toList, and any failure in the lookup counts that
                // activity as ignored.
                it != null && try {
                    ignoredNames!!.indexOf(it.javaClass.name) == -1
                } catch (ex: Exception) {
                    false
                }
            }
    }

    /**
     * Compares against the full class name, not the simple name.
     */
    fun hasResumedActivity(act: String): Boolean {
        return resumedActivities
            .toList()
            .any { it.javaClass.name == act }
    }

    /**
     * The state is taken before the removal so that a foreground-to-background transition can be
     * detected and reported with the activity that caused it.
     */
    fun untrackActivity(activity: Activity, isDestroy: Boolean) {
        val initialForeground = isForeground(true)
        startedActivities.remove(activity)
        if (isDestroy) {
            resumedActivities.remove(activity)
        }

        // 如果从前台变到后台
        if (initialForeground && !isForeground(true)) {
            lastChangeTime = 0L // 重置变化时间
            for (listener in foregroundListeners) {
                listener.onForegroundChanged(activity, false)
            }
        }
    }
}
