package app.startup.core

import android.app.Activity

/**
 * The About page's version row action, called as ActivityTracker(activity) (the class of that name here is
 * the activity lifecycle tracker, which takes no activity). What the row opens is not in the code: a tap
 * runs nothing.
 */
fun ActivityTracker(activity: Activity): Runnable = Runnable { }
