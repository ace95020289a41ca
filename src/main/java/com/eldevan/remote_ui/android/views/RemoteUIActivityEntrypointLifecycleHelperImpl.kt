/*
 * Tracks fragments shown over a Remote UI activity and derives whether the entry point counts as
 * visible. notifyFragmentUpdate records each fragment's state by id and then recomputes from all
 * recorded fragments: any fragment whose view covers at least 80% makes the entry point invisible,
 * otherwise it is visible. Each result is stored in currentRemoteuiLifecycle at once and pushed
 * into a shared flow, which collectors see after repeats are dropped and 200 ms of quiet.
 */
package com.eldevan.remote_ui.android.views

import com.eldevan.remote_ui.core.flow.HelperFragmentTransaction
import com.eldevan.remote_ui.core.flow.RemoteUIActivityEntrypointLifecycleHelper
import com.eldevan.remote_ui.core.flow.RemoteUIActivityLifecycle
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class RemoteUIActivityEntrypointLifecycleHelperImpl : RemoteUIActivityEntrypointLifecycleHelper {

    companion object {
        private const val DEBOUNCE_DURATION_MS = 200L
        private const val FRAGMENT_SIZE_THRESHOLD_PERCENTAGE = 0.8
    }

    /**
     * replay = 1 hands the latest state to each new collector; the init block seeds it with
     * visible.
     */
    private val internalLifecycleState = MutableSharedFlow<RemoteUIActivityLifecycle>(replay = 1)
    override var currentRemoteuiLifecycle: RemoteUIActivityLifecycle = RemoteUIActivityLifecycle.ENTRY_POINT_VISIBLE

    /**
     * A quick run of changes within 200 ms reaches collectors only as its last value.
     */
    @OptIn(FlowPreview::class)
    override val activityRemoteuiLifecycle: Flow<RemoteUIActivityLifecycle> = internalLifecycleState
        .distinctUntilChanged()
        .debounce(DEBOUNCE_DURATION_MS)

    /**
     * Maps fragment id to whether its view counts as full screen; Attached stores false until
     * ViewCreated supplies the overlay percentage.
     */
    private val fragmentHistory = mutableMapOf<Int, Boolean>()

    init {
        internalLifecycleState.tryEmit(RemoteUIActivityLifecycle.ENTRY_POINT_VISIBLE)
    }

    override fun notifyFragmentUpdate(id: Int, transaction: HelperFragmentTransaction) {
        when (transaction) {
            is HelperFragmentTransaction.Attached -> fragmentHistory[id] = false
            is HelperFragmentTransaction.Detached -> fragmentHistory.remove(id)
            is HelperFragmentTransaction.ViewCreated -> fragmentHistory[id] = transaction.viewOverlayPercentage >= FRAGMENT_SIZE_THRESHOLD_PERCENTAGE
        }

        if (fragmentHistory.isNotEmpty()) {
            // One full-screen fragment is enough, and the return skips the visible emission below.
            fragmentHistory.values.forEach { isFullScreen ->
                if (isFullScreen) {
                    val lifeCycle = RemoteUIActivityLifecycle.ENTRY_POINT_INVISIBLE
                    internalLifecycleState.tryEmit(lifeCycle)
                    currentRemoteuiLifecycle = lifeCycle
                    return
                }
            }

            val lifeCycle = RemoteUIActivityLifecycle.ENTRY_POINT_VISIBLE
            internalLifecycleState.tryEmit(lifeCycle)
            currentRemoteuiLifecycle = lifeCycle
        } else {
            val lifeCycle = RemoteUIActivityLifecycle.ENTRY_POINT_VISIBLE
            internalLifecycleState.tryEmit(lifeCycle)
            currentRemoteuiLifecycle = lifeCycle
        }
    }
}
