/*
 * Decides once, after the view model scope starts, whether to show the secret gift page or leave
 * it, using the first redeemed flag and the first last-seen time from the manager. The init step
 * pairs those two values and enqueues a state change that either emits a leave effect or records
 * the view time and emits a LoadUrl effect. LoadUrl carries onRedeemVoucher as its callback, which
 * marks the gift redeemed and emits a tracking effect. The mapped view state holds no data, so the
 * effects carry everything.
 */
package com.eldevan.mountainview.lodging.secretgift

import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.asTrackable
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.secretgift.SecretGiftManager
import com.eldevan.tracking.event.Trackable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class SecretGiftViewModelDelegate(
    private val fallbackToHotelsSearch: Boolean,
    private val forceTakeover: Boolean,
    private val secretGiftManager: SecretGiftManager,
    private val secretGiftUrl: String,
    entryPoint: LodgingSearchEntryPoint?
) : BaseMviDelegate<SecretGiftViewModelDelegate.InnerState, SecretGiftView.State, SecretGiftView.Effect>() {

    /**
     * Null when no entry point is given; it is passed into every effect this delegate emits.
     */
    private val secretGiftTrackable: Trackable? = entryPoint?.asTrackable()

    /**
     * secretGiftRedeemed stays null until the first values arrive.
     */
    data class InnerState(
        val secretGiftRedeemed: Boolean?,
        val trackedLastSeen: Boolean
    )

    override val initialChange: Change<InnerState, SecretGiftView.Effect> get() =
        InnerState(null, false).asChange()

    override fun mapState(innerState: InnerState): SecretGiftView.State = SecretGiftView.State

    override fun init(viewModelCoroutineScope: CoroutineScope) {
        super.init(viewModelCoroutineScope)

        viewModelCoroutineScope.launch {
            // With take(1) on both flows, the pair is produced once, after both flows have
            // emitted.
            secretGiftManager.redeemed.take(1).combine(secretGiftManager.lastSeenOn.take(1)) { isRedeemed, lastSeenOnOpt ->
                isRedeemed to lastSeenOnOpt
            }.collect { (isRedeemed, lastSeenOnOpt) ->
                enqueue { innerState ->
                    val newState = innerState.copy(secretGiftRedeemed = isRedeemed)
                    // An empty last-seen value counts as false; a view 23 hours ago gives true, 25
                    // hours ago gives false.
                    val lastSeenWithinPastDay = lastSeenOnOpt.map {
                        it.isAfter(DateTime.now().minusDays(1))
                    }.value ?: false

                    // forceTakeover only overrides the recent-view check; a redeemed gift always
                    // leaves.
                    if (isRedeemed || (lastSeenWithinPastDay && !forceTakeover)) {
                        if (fallbackToHotelsSearch) {
                            newState.withEffects(SecretGiftView.Effect.FallBackToHotelsSearch(secretGiftTrackable))
                        } else {
                            newState.withEffects(SecretGiftView.Effect.Finish(secretGiftTrackable))
                        }
                    } else {
                        // Track Last Seen
                        val stateWithLastSeen = if (!newState.trackedLastSeen) {
                            // This side effect runs inside the reducer, guarded by trackedLastSeen
                            // so the same state does not record it twice.
                            secretGiftManager.setLastSeenNow()
                            newState.copy(trackedLastSeen = true)
                        } else newState

                        stateWithLastSeen.withEffects(SecretGiftView.Effect.LoadUrl(
                            secretGiftUrl,
                            secretGiftTrackable,
                            ::onRedeemVoucher
                        ))
                    }
                }
            }
        }
    }

    /**
     * The manager is updated before the tracking effect is queued.
     */
    private fun onRedeemVoucher() {
        secretGiftManager.setRedeemed()

        enqueue { innerState ->
            innerState.withEffects(
                SecretGiftView.Effect.TrackRedeemClicked(secretGiftTrackable)
            )
        }
    }

}
