/*
 * Wires a countdown into an activity. Registering as a lifecycle observer makes onCreate run,
 * which collects the manager's expiry flow and renders the manager's state into the given
 * ComposeView. Both paths read the same scoped CountdownManager, so the shown timer and the expiry
 * handling share one source.
 */
package com.eldevan.mountainview.air.booking

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.air.book.countdown.CountdownCoordinator
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.air.book.views.countdown.CountdownComponent
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.mountainview.tracking.modal.ModalAlertTracker
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.components.NamedScreen
import kotlinx.coroutines.launch

class CountdownSetupDelegate(
    val activity: AppCompatActivity,
    val namedScreen: NamedScreen,
    val modalAlertTracker: ModalAlertTracker,
    val countdownComposeView: ComposeView
) : DefaultLifecycleObserver {

    internal val countdownCoordinator: CountdownCoordinator by activity.unsafeInjectScoped<CountdownCoordinator>()
    private val countdownManager: CountdownManager by activity.unsafeInjectScoped<CountdownManager>()

    init {
        // Resolved for its side effect only; the result is not kept
        activity.unsafeInjectScoped<BookingExperimentsManager>()
        // Registration triggers onCreate. If the activity is already past CREATED, Lifecycle
        // delivers onCreate to this observer at once.
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        activity.lifecycleScope.launch {
            // Collection is cancelled when the activity drops below RESUMED and restarted on each
            // resume, so expiry is collected only in the foreground.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                countdownManager.expired.collect(CountdownExpiredCollector(this@CountdownSetupDelegate))
            }
        }
        countdownComposeView.setContent {
            MdcTheme {
                // Each new state recomposes the component, taking time and running-out flag from
                // one snapshot.
                val state by countdownManager.state.collectAsState()
                CountdownComponent(timeInSeconds = state.time, isTimeRunningOut = state.isRunningOut)
            }
        }
    }
}
