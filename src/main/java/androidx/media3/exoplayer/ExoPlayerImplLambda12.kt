/*
 * Packs several unrelated callbacks into one class. A single receiver and a classId are stored,
 * and the interface method that is called, together with classId, decides what type the receiver
 * is cast to and what runs. The Consumer path either forwards the value to a function receiver or
 * reacts to a dialog click. The Rx action path updates route-report views, the listener event
 * reports play-when-ready and playback state, and the cluster path forwards a tapped map item. A
 * receiver or classId that does not match the method makes the casts throw ClassCastException.
 */
package androidx.media3.exoplayer

import android.widget.TextView

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.eldevan.air.api.data.Carrier
import com.eldevan.air.models.Route
import com.eldevan.mountainview.activities.routefunnel.RouteReportActivity
import com.eldevan.mountainview.booking.passengers.flow.AddPassengerFragment
import com.eldevan.mountainview.dialog.ObservableDialog
import com.eldevan.mountainview.homes.ui.core.model.HomesMark
import com.eldevan.mountainview.models.routereport.OpenTravelerDetails
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.routereport.FiltersSummaryView

import io.reactivex.functions.Consumer

import rx.functions.Action1

class ExoPlayerImplLambda12(
    private val receiver: Any?,
    private val classId: Int
) :
    ListenerSet.Event<Any?>,
    Action1<Any?>,
    ClusterManager.OnClusterItemClickListener<ClusterItem>,
    Consumer<Any?> {
    override fun accept(t: Any?) {
        // classId 0 hands the function and value to OpenTravelerDetails.invokeCallback, 1 calls
        // the function directly, and any other id treats the value as dialog click data with an
        // AddPassengerFragment receiver.
        when (classId) {
            0 -> {
                val function = receiver as (Any?) -> Any?
                OpenTravelerDetails.invokeCallback(
                    function,
                    t
                )
            }
            1 -> {
                val function = receiver as (Any?) -> Any?
                function.invoke(t)
            }
            else -> {
                val fragment = receiver as AddPassengerFragment
                val message = t as ObservableDialog.OnClick.OnClickData
                val res = message.buttonId
                // Only a click whose buttonId is 1 starts the delete; any other button, for
                // example buttonId 0, does nothing.
                if (res == 1) {
                    fragment.attemptDelete()
                }
            }
        }
    }

    override fun call(t: Any?) {
        // Here classId 0 falls to the else branch, unlike in accept, so the same id selects a
        // different receiver type depending on which method is called.
        when (classId) {
            1 -> {
                val activity = receiver as RouteReportActivity
                activity.coordinator.value
                    .selectFilter()
            }
            2 -> {
                val tvOperatedBy = receiver as TextView
                val it = t as Carrier
                tvOperatedBy.text = it.name
            }
            else -> {
                val view = receiver as FiltersSummaryView
                val it = t as Route
                // The title is built from a string resource with two arguments, filled with the
                // route's origin name and destination name in that order.
                view.findViewById<TextView>(R.id.filtersSummaryViewTitle).text =
                    view.resources.getString(
                        R.string.city_to_city,
                        it.origin.name,
                        it.destination.name
                    )
            }
        }
    }

    override fun invoke(listener: Any?) {
        val playerListener = listener as Player.Listener
        val playerInfo: PlaybackInfo = receiver as PlaybackInfo
        val playWhenReady = playerInfo.playWhenReady
        // Both values are read from the same PlaybackInfo receiver, so the listener gets a
        // matching pair.
        playerListener.onPlayerStateChanged(
            playWhenReady,
            playerInfo.playbackState
        )
    }

    override fun onClusterItemClick(item: ClusterItem) {
        // The cast to HomesMark throws if the clicked item is any other kind of ClusterItem.
        val function = receiver as (Any?) -> Any?
        function.invoke(item as HomesMark)
    }

}
