/*
 * Reports to Mixpanel how long running bunny loaders stay open. onLoaderOpened stores a timestamp
 * for each id, and onLoaderClosed takes it back out and passes the elapsed time to
 * onDialogDismissed, which tracks one VIEWED_RUNNING_BUNNY event. The open and close calls for an
 * id must reach the same instance.
 */
package com.eldevan.mountainview.runningbunny

import android.os.SystemClock
import com.eldevan.mountainview.utils.mixpanel.SharedMixpanelEvent
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.tracking.MixpanelTracker

class RunningBunnyTracker(private val tracker: MixpanelTracker) : RunningBunnyDialog.Tracker {

  // Open times by bunny id. The first close removes the entry, so each dialog is reported once.
  private val openedAt = mutableMapOf<String, Long>()

  override fun onLoaderOpened(id: String, cancelable: Boolean) {
    // elapsedRealtime is monotonic, so changes to the wall clock don't skew durations. A second
    // open before a close overwrites the start time.
    openedAt[id] = SystemClock.elapsedRealtime()
  }

  override fun onLoaderClosed(id: String, cancelable: Boolean, continued: Boolean) {
    // A close with no matching open, or a repeated close, returns without tracking anything.
    val start = openedAt.remove(id) ?: return
    // The continued flag is reported as user_requested_exit.
    onDialogDismissed(cancelable, continued, SystemClock.elapsedRealtime() - start, id)
  }

  override fun onDialogDismissed(
    cancelable: Boolean,
    userRequestedExit: Boolean,
    duration: Long,
    bunnyId: String
  ) {
    // Duration is sent twice, as raw milliseconds and as whole seconds truncated by integer
    // division; for example, 2999 ms gives runtime 2.
    val event = SharedMixpanelEvent.VIEWED_RUNNING_BUNNY.contextualize()
        .put(RUNTIME_MILLIS_PROPERTY, duration)
        .put(RUNTIME_PROPERTY, duration.div(1000).toInt())
        .put(CANCEL_BUTTON_PROPERTY, cancelable)
        .put(USER_HALTED_GAME_PROPERTY, userRequestedExit)
        .put(BUNNY_ID_PROPERTY, bunnyId)
    tracker.track(event)
  }

  companion object {
    private const val RUNTIME_MILLIS_PROPERTY = "runtime_ms"
    private const val RUNTIME_PROPERTY = "runtime"
    private const val USER_HALTED_GAME_PROPERTY = "user_requested_exit"
    private const val CANCEL_BUTTON_PROPERTY = "exit_button_shown"
    private const val BUNNY_ID_PROPERTY = "bunny_id"
  }
}
