/*
 * Bundles an Rx action, a player listener event and a map cluster-click callback around one
 * receiver, with classId choosing between two action behaviours. With classId 1 the action shows a
 * retry dialog after a failed traveler delete. Any other id toggles the one-way filter of a
 * filters summary view. The listener event reports the receiver's playback state, and a cluster
 * click forwards the cluster's items to a function receiver.
 */
package androidx.media3.exoplayer

import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragment
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragmentLambda74
import com.eldevan.mountainview.dialog.BunnyModalDialog
import com.eldevan.mountainview.utils.Pair
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.views.routereport.FiltersSummaryView
import com.eldevan.tracking.components.AppAlertTrackable
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper

import rx.functions.Action1

class ExoPlayerImplLambda13(
    private val receiver: Any?,
    private val classId: Int
) : Action1<Any?>,
    ListenerSet.Event<Any?>,
    ClusterManager.OnClusterClickListener<ClusterItem> {
    override fun call(t: Any?) {
        // classId 1 expects an AddPassengerFragment receiver and a Pair value; every other id,
        // including 0, expects a FiltersSummaryView receiver and a Boolean value.
        when (classId) {
            1 -> {
                val fragment = receiver as AddPassengerFragment
                val message = t as Pair<*, *>
                val left = message.left as Boolean
                val right = message.right as Boolean
                // The dialog appears only when both sides of the pair are false; if either is true
                // nothing happens. Both casts throw if a side is null or not a Boolean.
                if (!left && !right) {
                    AddPassengerFragment.logger.d("showing the dialog with a server error message")
                    val activity: FragmentActivity? = fragment.activity
                    val wrapper: ContextualMixpanelWrapper = AirMixpanelEvent.MODAL_ALERT.contextualize()
                    val trackable = AppAlertTrackable("ServerError", "Delete Traveler")
                    val shell = wrapper as ContextualEventShell
                    // The alert is recorded on the contextualized event before the dialog is
                    // built, and that same shell is then passed into the dialog.
                    trackable.trackingArgs(shell)
                    val retry = AddPassengerFragmentLambda74(fragment)
                    BunnyModalDialog.Companion.buildDefaultRetryDialog(activity, shell, retry).show()
                }
            }
            else -> {
                val view = receiver as FiltersSummaryView
                val it = t as Boolean
                // The filter receives the inverse of the incoming value, so true is pushed as
                // false and false as true.
                view.oneWayFilter.selectedSubject.onNext(!it)
            }
        }
    }

    override fun invoke(listener: Any?) {
        val playerListener = listener as Player.Listener
        playerListener.onPlaybackStateChanged((receiver as PlaybackInfo).playbackState)
    }

    override fun onClusterClick(cluster: Cluster<ClusterItem>) {
        val function = receiver as (Any?) -> Any?
        function.invoke(cluster.items)
    }

}
