/*
 * Tracks which activities exist and which are resumed, through the lifecycle events delivered to
 * its inner TrackerCallbacks. Each event is logged, then any list changes are applied, and only
 * then is it forwarded to every listener in lifecycleCallbacks in the order they were added.
 * resumedState is recomputed on every resume and pause. The lists change only when a
 * TrackerCallbacks instance is registered with the Application.
 */
package app.activity.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.logging.LogRouter
import app.logging.LogRouter.Companion.info
import core.observable.ObservableValue

class ActivityTracker {

	companion object {
		/**
		 * Built on first access. Kotlin's default lazy is synchronized, so concurrent first reads
		 * share one tracker.
		 */
		val instance by lazy { ActivityTracker() }

		init {
			oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 141)
		}
	}

	/**
	 * Listeners that receive every event after the tracker's own state is updated. Adding or
	 * removing a listener from inside a callback during dispatch would throw
	 * ConcurrentModificationException.
	 */
	val lifecycleCallbacks =
		mutableListOf<Application.ActivityLifecycleCallbacks>()

	/**
	 * Holds a strong reference to each activity from creation until destruction.
	 */
	@Suppress("MemberVisibilityCanBePrivate")
	val createdActivities = ArrayList<Activity>()

	@Suppress("MemberVisibilityCanBePrivate")
	val resumedActivities = ArrayList<Activity>()
	/**
	 * True while at least one activity is resumed. For example, resume A gives true, resume B
	 * keeps it true, and pausing A leaves size 1, so it stays true.
	 */
	val resumedState = ObservableValue(false)

	/**
	 * Activity 跟踪回调，记录所有 Activity 的生命周期变化。
	 * 提供当前是否有 Activity 处于 Resumed 状态的判断。
	 */
	inner class TrackerCallbacks : Application.ActivityLifecycleCallbacks {

		override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
			LogRouter.info(
				oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 215),
				oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 107) + activity
			)
			// Added before forwarding, so listeners already find the activity in the list.
			createdActivities.add(activity)

			for (callbacks in lifecycleCallbacks) {
				callbacks.onActivityCreated(activity, bundle)
			}
		}

		override fun onActivityDestroyed(activity: Activity) {
			LogRouter.info(
				oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 117),
				oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 12) + activity
			)
			createdActivities.remove(activity)

			for (callbacks in lifecycleCallbacks) {
				callbacks.onActivityDestroyed(activity)
			}
		}

		override fun onActivityPaused(activity: Activity) {
			LogRouter.info(
				oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 103),
				oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 230) + activity
			)
			resumedActivities.remove(activity)
			// The same activity can be listed twice and remove drops only one copy, so the count
			// stays correct only if resume and pause arrive in pairs.
			resumedState.value = resumedActivities.size > 0

			for (callbacks in lifecycleCallbacks) {
				callbacks.onActivityPaused(activity)
			}
		}

		override fun onActivityResumed(activity: Activity) {
			LogRouter.info(
				oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 0),
				oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 26) + activity
			)
			resumedActivities.add(activity)
			resumedState.value = resumedActivities.size > 0

			for (callbacks in lifecycleCallbacks) {
				callbacks.onActivityResumed(activity)
			}
		}

		override fun onActivitySaveInstanceState(
			activity: Activity,
			savedInstanceState: Bundle
		) {
			LogRouter.info(
				oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 98),
				oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 65) + activity
			)

			// No tracked state changes for save, start or stop; these events are only forwarded.
			for (callbacks in lifecycleCallbacks) {
				callbacks.onActivitySaveInstanceState(activity, savedInstanceState)
			}
		}

		override fun onActivityStarted(activity: Activity) {
			LogRouter.info(
				oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 73),
				oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 8) + activity
			)

			for (callbacks in lifecycleCallbacks) {
				callbacks.onActivityStarted(activity)
			}
		}

		override fun onActivityStopped(activity: Activity) {
			LogRouter.info(
				oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 76),
				oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 238) + activity
			)

			for (callbacks in lifecycleCallbacks) {
				callbacks.onActivityStopped(activity)
			}
		}
	}
}
