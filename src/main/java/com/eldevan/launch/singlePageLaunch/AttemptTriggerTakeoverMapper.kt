package com.eldevan.launch.singlePageLaunch

import com.eldevan.launch.singlePageLaunch.SinglePageViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Queues the first available automatic takeover unless one has already been shown
class AttemptTriggerTakeoverMapper(private val delegate: SinglePageViewModelDelegate) : Function1<SinglePageViewModelDelegate.InnerState, Change<SinglePageViewModelDelegate.InnerState, Effect>> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> = when (state.hasShownTakeover) {
        true -> delegate.asChange(state)
        false -> {
            // The lookup subscribes on io and takes the first takeover with a non-null value, on
            // the main thread. With none, nothing is queued.
            delegate.enqueue(
                delegate.takeoverManager.getAutomaticTakeover().subscribeOn(Schedulers.io())
                    .filter { it.value != null }
                    .map { it.value!! }
                    .firstElement().observeOn(AndroidSchedulers.mainThread())
                    .map { takeoverWrapper -> ShowTakeoverStateMapper(delegate, takeoverWrapper) }
            )
            // State is returned untouched here; the flag is set only when ShowTakeoverStateMapper
            // runs.
            delegate.asChange(state)
        }
    }
}
