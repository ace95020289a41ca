/*
 * Shows an itinerary's slices as a vertical list of detail views, one per slice, under a
 * close-button toolbar. The companion intent() stores the itinerary as a Parcels wrapper and the
 * transition style as its enum name, and onCreate and transitionStyle read those same keys back,
 * so the activity must be started through that intent. onCreate binds the layout, sets the fare
 * banners, tracks a mixed-cabin banner view when the manager reports one, then builds each slice
 * view from either the accepted schedule change or the original slice.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.mixedfarebanner.MixedCabinBannerManager
import com.eldevan.air.search.mixedfarebanner.MixedCabinBannerTracker
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.toManagerModel
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.databinding.ActivityFlightDetailsBinding
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import com.eldevan.mountainview.fragments.sliceselect.ItinerarySliceDetailHolder
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices
import com.eldevan.mountainview.models.v2.booking.itinerary.fareAnnouncementBannersMapped
import com.eldevan.mountainview.models.v2.booking.itinerary.hasAcceptedScheduleChange
import com.eldevan.mountainview.models.v2.booking.itinerary.hasActionedScheduleChange
import com.eldevan.mountainview.models.v2.booking.itinerary.majorScheduleChange
import com.eldevan.mountainview.models.v2.booking.itinerary.sliceWithInfo
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.Pair
import com.eldevan.navigation.ScopedInjectionInterop
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.trackable
import org.parceler.Parcels

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class FlightDetailsActivity : HopperAppCompatActivity(), LoadIndicator.LoadIndicating, NamedScreen {

    override val screenName: String = "Flight Detail"

    /**
     * Null when the intent has no transition extra. Otherwise the stored name is turned back into
     * the enum, and a name matching no constant throws.
     */
    override val transitionStyle: TransitionStyle?
        get() = if (intent.hasExtra(EXTRA_TRANSITION)) {
            TransitionStyle.valueOf(intent.getStringExtra(EXTRA_TRANSITION)!!)
        } else {
            null
        }

    /**
     * One indicator per activity instance, exposed through getLoadIndicator to satisfy
     * LoadIndicating.
     */
    private val loadIndicator = LoadIndicator("FlightDetailsActivity")
    override fun getLoadIndicator(): LoadIndicator = loadIndicator
    /**
     * Both dependencies are Lazy, and in this class they are read only through value inside
     * onCreate.
     */
    val mixedCabinBannerTracker: Lazy<MixedCabinBannerTracker> =
        ScopedInjectionInterop.unsafeInjectScoped(this, MixedCabinBannerTracker::class.java)
    val mixedCabinBannerManager: Lazy<MixedCabinBannerManager> =
        ScopedInjectionInterop.unsafeInjectScoped(this, MixedCabinBannerManager::class.java)

    /**
     * Set at the start of onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBindings: ActivityFlightDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any view lookup, such as slicesContainer below.
        dataBindings = DataBindingUtil.setContentView(this, R.layout.activity_flight_details)
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Close)
        setSupportActionBarTitle(R.string.itinerary)

        val itinerary = Parcels.unwrap<Itinerary>(intent.getParcelableExtra<Parcelable>(PARAM_ITINERARY))

        dataBindings.setFareAnnouncementBanners(itinerary.fareAnnouncementBannersMapped())

        // Null when the itinerary has no fare announcement banners, and that null is passed to the
        // manager as is.
        val announcementBannersMapped = itinerary.fareAnnouncementBanners?.map(ContentModelData.Component.AnnouncementBanner::toManagerModel)
        if (mixedCabinBannerManager.value.hasViewedMixedBanner(announcementBannersMapped)) {
            mixedCabinBannerTracker.value.trackMixedFareBannerViewed(
                trackable { putAll(itinerary.trackingProperties) }
            )
        }

        val slicesContainer = findViewById<LinearLayout>(R.id.slicesContainer)

        for (i in 0 until itinerary.itinerary.slices().size) {
            // Uses the major schedule change's next slice and warning only when the change was
            // both actioned and accepted. The !! and indexing require those lists to exist and
            // hold at least as many entries as the itinerary has slices.
            val pair = if (itinerary.hasActionedScheduleChange() && itinerary.hasAcceptedScheduleChange()) {
                Pair(
                    itinerary.majorScheduleChange()!!.next!![i],
                    itinerary.majorScheduleChange()!!.nextWarnings!!.sliceInfos()[i]
                )
            } else {
                itinerary.sliceWithInfo(i)
            }
            val view =
                ItinerarySliceDetailHolder(this)
            val option = Option.of(pair)
            // Index 0 is Outbound and every later index is Return, so a two-slice trip shows
            // Outbound then Return.
            val direction = if (i == 0) SliceDirection.Outbound else SliceDirection.Return
            // An empty option hides the view, which is still added to the container below.
            if (option.isEmpty) {
                view.visibility = View.GONE
            } else {
                option.foreach { view.bind(it, direction, itinerary) }
            }
            // The badge depends only on the original slice, cast to ItinerarySlices.Slice,
            // whichever pair was bound above. Any other slice subtype makes the cast throw.
            if ((itinerary.itinerary.slices()[i] as ItinerarySlices.Slice).isCancelled) {
                view.findViewById<View>(R.id.cancelledBadge).visibility = View.VISIBLE
            }
            slicesContainer.addView(view)
        }
    }

    companion object {
        private const val PARAM_ITINERARY = "Itinerary"
        private const val EXTRA_TRANSITION = "TransitionStyle"

        /**
         * Static for Java callers, and it puts the two extras under the keys that onCreate and
         * transitionStyle read back.
         */
        @JvmStatic
        fun intent(context: Context, itinerary: Itinerary, transitionStyle: TransitionStyle) =
            Intent(context, FlightDetailsActivity::class.java)
                .putExtra(PARAM_ITINERARY, Parcels.wrap(itinerary))
                .putExtra(EXTRA_TRANSITION, transitionStyle.name)
    }
}
