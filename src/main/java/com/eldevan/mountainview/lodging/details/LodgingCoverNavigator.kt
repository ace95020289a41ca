/*
 * Opens every screen of the lodging cover flow from one held activity and ties each of them to one
 * Koin scope named by contextId. Most open methods build the target's intent, put contextId under
 * Navigator.ContextIdKey and start it. loadLodgingDetails instead swaps a fragment into the
 * activity's content and passes contextId in the fragment arguments. initializeLoadedContext
 * registers a given LoadedContext in that scope, so resolving LoadedContext from the scope returns
 * that instance. Subclasses decide how room-list remote UI and price-freeze links are opened.
 */
package com.eldevan.mountainview.lodging.details

import android.app.ActivityOptions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonObject
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinatorImpl
import com.eldevan.mountainview.lodging.booking.model.BookingInformation
import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarActivity
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.details.alternateProviders.AlternateProvidersActivity
import com.eldevan.mountainview.lodging.details.amenities.AmenitiesActivity
import com.eldevan.mountainview.lodging.details.gallery.GalleryActivity
import com.eldevan.mountainview.lodging.details.gallery.carousel.GalleryCarouselActivity
import com.eldevan.mountainview.lodging.details.location.LodgingLocationActivity
import com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorReviewsActivity
import com.eldevan.mountainview.lodging.load.lodging.LoadLodgingCoverFragment
import com.eldevan.mountainview.lodging.load.lodging.page.LoadLodgingCoverActivity
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.Navigator

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.java.KoinJavaComponent

abstract class LodgingCoverNavigator(
    private val contextId: String,
    private val activity: AppCompatActivity,
    private val browserNavigator: BrowserNavigator,
) : Navigator {

    /**
     * Built once when the navigator is created, so every loadLodging call starts this same Intent
     * object with its contextId extra.
     */
    val loadLodgingIntent =
        LoadLodgingCoverActivity
            .intent(activity).putExtra(Navigator.ContextIdKey, contextId)

    fun initializeLoadedContext(loadedContext: LoadedContext) {
        // Looks up an existing scope by contextId; this call does not create one.
        val scope = KoinJavaComponent.getKoin().getScope(contextId)
        val classes = listOf(LoadedContext::class)
        // Root scopes get a single definition, other scopes a scoped one bound to their qualifier
        val definition: BeanDefinition<LoadedContext> = if (scope.isRoot) {
            BeanDefinition<LoadedContext>(null, null, LoadedContext::class).apply {
                // The lambda returns the passed instance, so each resolution yields this same
                // object instead of building a new one.
                this.definition = { loadedContext }
                kind = Kind.Single
            }
        } else {
            BeanDefinition<LoadedContext>(null, scope.scopeDefinition?.qualifier, LoadedContext::class).apply {
                this.definition = { loadedContext }
                kind = Kind.Scoped
            }
        }
        definition.secondaryTypes.addAll(classes)
        // Saving into the scope's bean registry makes the instance resolvable through this scope.
        scope.beanRegistry.saveDefinition(definition)
    }

    fun openLodgingCover(isRedesigned: Boolean) {
        activity.startActivity(
            LodgingDetailsActivity.intent(activity, isRedesigned).putExtra(
                Navigator.ContextIdKey,
                contextId
            )
        )
    }

    abstract fun openRoomListRemoteUi(link: RoomRemoteUILink)

    abstract fun openPriceFreezePurchase(link: JsonObject)

    /**
     * The scene transition bundle lets shared-element animations run between this activity and the
     * gallery.
     */
    fun openLodgingGallery() {
        activity.startActivity(
            GalleryActivity.intent(activity).putExtra(Navigator.ContextIdKey, contextId),
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        )
    }

    /**
     * position is forwarded unchanged to the carousel intent, and it uses the same scene
     * transition as the gallery.
     */
    fun openLodgingCarouselGallery(position: Int) {
        activity.startActivity(
            GalleryCarouselActivity.intent(activity, position).putExtra(Navigator.ContextIdKey, contextId),
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        )
    }

    fun openAlternateLodgingBooking(url: String) {
        activity.startActivity(
            AlternateProvidersActivity.intent(activity, url).putExtra(
                Navigator.ContextIdKey,
                contextId
            )
        )
    }

    /**
     * Unlike the other open methods, this delegates to browserNavigator and passes no contextId.
     */
    fun openUrl(url: String) {
        browserNavigator.openLinkInFramedWebView(url)
    }

    fun openAmenities() {
        activity.startActivity(
            AmenitiesActivity.intent(activity).putExtra(Navigator.ContextIdKey, contextId)
        )
    }

    fun openReviews() {
        activity.startActivity(
            TripAdvisorReviewsActivity.intent(activity).putExtra(Navigator.ContextIdKey, contextId)
        )
    }

    fun openLodgingMap(lodgingId: String, name: String, location: LodgingLocationDetails) {
        activity.startActivity(
            LodgingLocationActivity.intent(activity, lodgingId, name, location).putExtra(Navigator.ContextIdKey, contextId)
        )
    }

    fun loadLodgingDetails(reference: LodgingWatchReference, isStandAloneLaunch: Boolean) {
        if (activity is FragmentActivity) {
            // contextId goes into the fragment's arguments because no intent is started here.
            val fragment = LoadLodgingCoverFragment.newInstance(reference, isStandAloneLaunch).arguments {
                putString(Navigator.ContextIdKey, contextId)
            }
            // Replaces whatever fills android.R.id.content with the load fragment, tagged
            // LOAD_FRAGMENT_TAG.
            activity.supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, fragment, LOAD_FRAGMENT_TAG)
                .commit()
        }
    }

    /**
     * Starts the calendar with all three flags false and carries the same contextId as the other
     * screens.
     */
    fun openCalendar() {
        activity.startActivity(
            ColoredHotelsCalendarActivity
                .intent(activity, false, false, false)
                .putExtra(Navigator.ContextIdKey, contextId)
        )
    }

    fun loadLodging() {
        activity.startActivity(loadLodgingIntent)
    }

    /**
     * Hands the booking off to BookingCoordinatorImpl with the activity and tracking store; no
     * contextId is passed.
     */
    fun viewRoomDetails(bookingInformation: BookingInformation, lodgingTrackingStore: LodgingTrackingStore) {
        BookingCoordinatorImpl.startFromLodgingCover(activity, bookingInformation, lodgingTrackingStore)
    }

    /**
     * Shows a generic error dialog over the current activity but does not finish it; the activity
     * stays open unless close is called.
     */
    fun onLodgingInformationUnavailable() {
        ErrorDialog.Builder(activity)
            .setIcon(R.drawable.sad_bunny)
            .setTitle(R.string.generic_error_title)
            .setMessage(R.string.generic_error_message)
            .create()
            .show()
    }

    /**
     * Finishes the held activity; DetailDatePickerCoordinator calls this after it writes the
     * selected dates back.
     */
    fun close() {
        activity.finish()
    }

    private companion object {
        const val LOAD_FRAGMENT_TAG = "loadLodgingTag"
    }
}
