/*
 * Acts as a ListenerSet iteration-finished event, which wraps the accumulated flags as
 * Player.Events for onEvents. It also acts as an Rx action whose behaviour depends on classId.
 * With classId 1 the action records onboarding progress in the application settings, shows an
 * onboarding popover and starts a timed tick stream feeding that view. Any other id toggles the
 * round-trip filter with the inverted value.
 */
package androidx.media3.exoplayer

import android.view.View

import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.utils.FirstWatchCompleteState
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.mountainview.views.OnboardingPopoverView
import com.eldevan.mountainview.views.OnboardingPopoverViewLambda0
import com.eldevan.mountainview.views.routereport.FiltersSummaryView

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class ExoPlayerImplLambda14(
    private val receiver: Any?,
    private val classId: Int
) : ListenerSet.IterationFinishedEvent<Any?>,
    Action1<Any?> {
    override fun call(t: Any?) {
        when (classId) {
            1 -> {
                val view = receiver as OnboardingPopoverView
                val settings: HopperSettings = MountainViewApplication.getHopperSettings()
                // The new watch state is set and persisted before the popover becomes visible.
                settings.completedWatchState = FirstWatchCompleteState.DATE_SELECT
                settings.persistData()
                view.visibility = View.VISIBLE
                val periodMillis: Long = 10
                // Emits a tick every 10 ms on the computation scheduler and stops after 100 ticks,
                // about one second in all. Ticks the subscriber cannot keep up with are dropped
                // before being delivered on the main thread.
                Observable.interval(
                    periodMillis,
                    periodMillis,
                    TimeUnit.MILLISECONDS,
                    Schedulers.computation()
                ).take(100)
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        OnboardingPopoverViewLambda0(view))
            }
            else -> {
                val view = receiver as FiltersSummaryView
                val it = t as Boolean
                // The incoming flag is inverted before it is pushed, so false selects the
                // round-trip filter as true.
                view.roundTripFilter.selectedSubject.onNext(!it)
            }
        }
    }

    override fun invoke(listener: Any?, flags: FlagSet) {
        val playerListener = listener as Player.Listener
        playerListener.onEvents(Player.Events(flags))
    }

}
