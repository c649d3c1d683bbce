/*
 * Records which activities were created and forwards their lifecycle callbacks as Lifecycle.Event
 * values, with the constructor's kind choosing the mode. In kind 0, onActivityCreated shifts the
 * companion's current and previous weak references, and every callback except save-state goes
 * through dispatchLifecycleEvent. Any other kind only stores the created activity in
 * ActivityHolder.currentActivity. Events reach LifecycleViewModel only for a BibleActivity, or as
 * a synthetic ON_PAUSE when another activity is created right after one. The companion fields are
 * shared by all instances, so two kind-0 instances registered together would shift them twice per
 * creation.
 */
package app.bible.support

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.analytics2.ComposeHelpers
import app.startup.LifecycleViewModel
import app.startup.setLifecycleStateContinuation
import holy.bible.kjv.verse.audio.BibleActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class ActivityTracker(val kind: Int) : Application.ActivityLifecycleCallbacks {
    companion object {
        val INSTANCE = ActivityTracker(0)
        /**
         * Weak references let destroyed activities be collected; both fields change only on
         * creation, so they follow creation order, not which activity is in front.
         */
        var currentActivity: WeakReference<Activity>? = null
        var previousActivity: WeakReference<Activity>? = null

        /**
         * Events for any activity that is not a BibleActivity are dropped, except ON_CREATE, which
         * is used to pause the Bible screen.
         */
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            if (activity is BibleActivity) {
                event.toString()
                val viewModel =
                    ComposeHelpers.getViewModel(LifecycleViewModel::class.java)
                // The setter is a suspend function, so it runs in a coroutine on the view model's
                // scope instead of blocking the lifecycle callback.
                viewModel.viewModelScope.launch {
                    viewModel.setLifecycleStateContinuation(event)
                }
            } else if (event == Lifecycle.Event.ON_CREATE) {
                // Another activity is opening on top of the Bible screen, so it counts as paused.
                val previous = previousActivity?.get()
                // previousActivity was shifted just before this dispatch, so it holds the activity
                // created before this one; e.g. BibleActivity, then a settings screen being
                // created, sends ON_PAUSE.
                if (previous is BibleActivity) {
                    val viewModel = ComposeHelpers.getViewModel(
                        LifecycleViewModel::class.java
                    )
                    viewModel.viewModelScope.launch {
                        viewModel.setLifecycleStateContinuation(Lifecycle.Event.ON_PAUSE)
                    }
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        when (kind) {
            0 -> {
                // The shift must happen before dispatching, or the ON_CREATE check would see the
                // new activity instead of the one before it.
                previousActivity = currentActivity
                currentActivity = WeakReference(activity)
                dispatchLifecycleEvent(activity, Lifecycle.Event.ON_CREATE)
            }
            else -> {
                // Outside kind 0 only creation is recorded; every other callback below does
                // nothing.
                ActivityHolder.currentActivity = WeakReference(activity)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (kind) {
            0 -> dispatchLifecycleEvent(activity, Lifecycle.Event.ON_START)
            else -> {}
        }
    }

    override fun onActivityResumed(activity: Activity) {
        when (kind) {
            0 -> dispatchLifecycleEvent(activity, Lifecycle.Event.ON_RESUME)
            else -> {}
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (kind) {
            0 -> dispatchLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE)
            else -> {}
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (kind) {
            0 -> dispatchLifecycleEvent(activity, Lifecycle.Event.ON_STOP)
            else -> {}
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        when (kind) {
            0 -> dispatchLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY)
            else -> {}
        }
    }
}
