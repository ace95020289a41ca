/*
 * Shows a modal loader while a scoped view model loads pre-booking data, then acts on each effect
 * that view model emits. A completed load builds a new Koin scope for the booking flow, registers
 * a booking context manager in it, resolves a navigator there and starts passenger selection with
 * the loaded people. A failed load swaps this fragment for a new instance with the same arguments
 * in the same container. Subclasses can change both reactions through the open launchBooking and
 * replacementFragment.
 */
package com.eldevan.mountainview.air.shop.prebooking

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.help.vip.VipSupportContext
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.BookingContextManagerImpl
import com.eldevan.mountainview.air.book.BookingNavigator
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsSelectionContext
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.forward.ForwardTrackingStore
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels
import java.util.UUID

open class PreBookingLoadingFragment : RunningBunnyDialog("preBooking", null, false, Loader.Behavior.Modal) {

    private val viewModel: PreBookingLoadingViewModel by unsafeInjectScoped()

    /**
     * Final, so subclasses cannot swap the loader lifecycle tracker that the base dialog uses.
     */
    final override val tracker: Loader.LifecycleTracker by unsafeInjectScoped()

    private val forwardTrackingStore: ForwardTrackingStore by inject()

    /**
     * The bare zero-sized view gives requireView() and its parent a value for the replacement
     * transaction.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(0, 0)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State is not read here; any change only triggers a redraw.
        viewModel.state.observe(viewLifecycleOwner) { view.invalidate() }
        // Observed on the view lifecycle, so effects are handled only while the view exists.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.LoadingCompleted -> launchBooking(requireActivity() as AppCompatActivity, effect)
                Effect.LoadingFailed -> replaceWithReplacementFragment()
            }
        }
    }

    open fun launchBooking(activity: AppCompatActivity, loadingCompleted: Effect.LoadingCompleted) {
        // The context id must be present; a null throws here before any scope is created.
        val contextId = getContextId()!!
        val shoppedTrip = loadingCompleted.shoppedTrip
        val shoppedOfferChoices = loadingCompleted.shoppedOfferChoices
        val people = loadingCompleted.people
        val startingPoint = loadingCompleted.startingPoint
        val nearbyDate = loadingCompleted.nearbyDate
        val vipSupportState = loadingCompleted.vipSupportState

        // Each booking flow runs in its own freshly created scope.
        GlobalContext.get().koin.getOrCreateScope(
            UUID.randomUUID().toString(),
            Scopes.bookFlight
        ).apply {
            val bookingContextManager = BookingContextManagerImpl(
                contextId,
                startingPoint,
                shoppedTrip,
                shoppedOfferChoices,
                vipSupportState
            )
            // The nearby-date choice is applied only if the scope provides a flexibility manager;
            // otherwise it is dropped.
            getOrNull<NearbyDatesFlexibilityManager>()?.setSelectedNearbyDate(nearbyDate)

            // Registering the manager under all three types makes lookups for any of them in this
            // scope return this one instance. It is declared before the navigator is resolved
            // below.
            declare(
                bookingContextManager,
                secondaryTypes = listOf(
                    BookingContextManager::class,
                    VipSupportContext::class,
                    ShoppingSeatsSelectionContext::class
                )
            )
            // The activity is passed as a resolution parameter, so the navigator is bound to the
            // current host.
            val bookingNavigator = get<BookingNavigator>(
                parameters = { parametersOf(activity) }
            )

            val intent = Intent(bookingNavigator.activity, SelectPassengerActivity::class.java)
            // People are wrapped with Parceler so the list can travel as an intent extra.
            intent.putExtra(SelectPassengerActivity.PassengersKey, Parcels.wrap(people))
            // Passes the navigator's context id under "contextIdKey", so the passenger screen can
            // find this booking context.
            bookingNavigator.activityStarter.startActivity(
                intent.putExtra("contextIdKey", bookingNavigator.contextId),
                null
            )
        }
    }

    // Swaps this loader for a fresh instance in the same container.
    private fun replaceWithReplacementFragment() {
        // Each read of replacementFragment yields a fresh instance, and it gets this fragment's
        // arguments.
        replacementFragment.apply {
            arguments = this@PreBookingLoadingFragment.arguments
        }.let { replacementFragment ->
            val fragmentManager = requireActivity().supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // The container id comes from this fragment's view parent, so the view must still be
            // attached.
            transaction.replace((requireView().parent as View).id, replacementFragment)
            transaction.commit()
        }
    }

    /**
     * Open so subclasses can replace themselves with their own type instead of the base fragment.
     */
    open val replacementFragment: PreBookingLoadingFragment
        get() = PreBookingLoadingFragment()
}
