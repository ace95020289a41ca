/*
 * Shows a cancelable loading dialog while the view model confirms the rebooking, then acts on
 * whichever effect the view model emits. On a started session it builds a fresh Koin scope with
 * the rebooking flow, the booking context and the fare restrictions. It then opens the review
 * screen with that scope's id and dismisses itself. On a failure it shows a lazily built error
 * dialog whose button and back press both finish the host activity, and it reports the modal to
 * the tracker.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

import com.eldevan.navigation.ActivityStarter
import org.koin.core.parameter.parametersOf
import android.content.Intent
import com.eldevan.air.missedconnectionrebook.RestrictionsProvider
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.RebookingReviewFlightActivity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.eldevan.air.missedconnectionrebook.RebookingBookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingBookingContextManagerImpl
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingFareRestrictionsProvider
import com.eldevan.mountainview.air.selfserve.missedconnection.rebookingFlowQualifier
import com.eldevan.mountainview.air.selfserve.missedconnection.tracking.Tracking
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.setOnBackPressedListener
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.core.context.GlobalContext
import java.util.UUID
import com.eldevan.ground.api.R as GroundR

class RebookingBookingLoaderFragment : RunningBunnyDialog(
  "rebookingBooking",
  R.string.confirming_flights,
  false,
  Loader.Behavior.Cancelable
) {

  private val viewModel: RebookingBookingLoaderViewModel
      by unsafeInjectScoped()

  override val tracker: Loader.LifecycleTracker
    by unsafeInjectScoped()

  private val loadingTracker: LoadingTracker
      by unsafeInjectScoped()


  /**
   * Receives one call each time the failure effect puts up the error modal.
   */
  interface LoadingTracker {
    fun errorModalPresented(trackingState: Tracking.ModalTrackingState)
  }

  /**
   * Built on first use with an empty message, so the failure branch must set the real message and
   * rewire the button each time it shows the dialog.
   */
  private val errorDialog: AlertDialog by lazy {
    val builder = ErrorDialog.Builder(requireActivity()).apply {
      setIcon(GroundR.drawable.bunny_sad)
      setTitle(GroundR.string.default_error_alert_title)
      setMessage("")
      setCancelable()
    }
    builder.create().apply {
      setButton(
        DialogInterface.BUTTON_POSITIVE,
        getString(GroundR.string.cancel),
        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
      )
    }
  }

  /**
   * Dismissing here keeps the dialog from outliving the fragment; because the property is lazy,
   * this access also builds the dialog if it was never shown.
   */
  override fun onDestroy() {
    super.onDestroy()
    errorDialog.dismiss()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Bound to the view lifecycle, so effects stop arriving once the view is destroyed.
    viewModel.effect.observe(viewLifecycleOwner, Observer { effect ->
      when (effect) {
        is Effect.SessionStarted -> {
          val activity = requireActivity() as AppCompatActivity
          val token = effect.session.token
          val confirm = effect.confirm
          val itineraryId = effect.itineraryId
          val rebookingFlow = effect.rebookingFlow

          // Dedicated scope holding the rebooking flow and booking context for this session
          val scope = GlobalContext.get().koin.getOrCreateScope(
            UUID.randomUUID().toString(),
            Scopes.missedConnectionBookFlight
          )
          scope.declare<RebookingCoordinator.RebookingFlow>(rebookingFlow, rebookingFlowQualifier)

          // Declaring the interface as a secondary type lets later screens resolve the context
          // through it instead of the concrete class.
          scope.declare<RebookingBookingContextManagerImpl>(
            RebookingBookingContextManagerImpl(token, confirm, itineraryId),
            secondaryTypes = listOf(RebookingBookingContextManager::class)
          )
          scope.declare<RebookingFareRestrictionsProvider>(
            RebookingFareRestrictionsProvider(confirm.itinerary),
            secondaryTypes = listOf(RestrictionsProvider::class)
          )
          // The extra "contextIdKey" carries the scope id to the review activity.
          scope.get<ActivityStarter> { parametersOf(activity) }.startActivity(
            Intent(activity, RebookingReviewFlightActivity::class.java).putExtra("contextIdKey", scope.id), null
          )
          // The loader closes only after the next screen has been started.
          dismiss()
        }
        is Effect.RebookingConfirmationLoadingFailed -> {
          errorDialog.run {
            // The dialog is shown before its button is looked up, since an AlertDialog creates its
            // buttons only when shown.
            show()
            setMessage(getString(R.string.rebooking_booking_review_failure))
            // Back and Cancel finish the whole host activity, not only the dialog, so a failed
            // confirmation ends the flow.
            setOnBackPressedListener { activity?.finish() }
            getButton(DialogInterface.BUTTON_POSITIVE).run {
              setText(GroundR.string.cancel)
              setOnClickListener { activity?.finish() }
            }
            loadingTracker.errorModalPresented(
              Tracking.ModalTrackingState("rebooking_review_details", getString(GroundR.string.cancel), null)
            )
          }
        }
      }
    })
  }
}
