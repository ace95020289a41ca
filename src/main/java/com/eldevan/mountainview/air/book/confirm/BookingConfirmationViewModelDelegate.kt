/*
 * Turns the manager's streams into screen state, and a dismiss into an effect carrying the
 * itinerary. Each combined emission copies title, message and itinerary into InnerState. mapState
 * reports Loading until all three are non-null, then Loaded with a fixed illustration and the
 * dismiss action.
 */
package com.eldevan.mountainview.air.book.confirm

import com.eldevan.databinding.DrawableResource
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.R
import io.reactivex.rxkotlin.Observables

class BookingConfirmationViewModelDelegate(

  confirmationManager: BookingConfirmationManager

) : BaseMviDelegate<BookingConfirmationViewModelDelegate.InnerState, State, Effect>() {

  init {
    // combineLatest emits nothing until both streams have emitted at least once.
    Observables.combineLatest(confirmationManager.confirmationContent, confirmationManager.confirmedItinerary) { content, itinerary ->
      { state: InnerState -> state.copy(title = content.title, message = content.message, itinerary = itinerary).asChange() }
    }
      .let { enqueue(it) }
  }

  override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

  /**
   * The itinerary!! assumes the action is reached only from Loaded, where mapState has already
   * checked that itinerary is non-null.
   */
  private val onDismiss = dispatch { withEffects(Effect.Dismissed(itinerary!!)) }

  override fun mapState(innerState: InnerState): State {
    val (title, message, itinerary) = innerState

    return if (title != null && message != null && itinerary != null) {
      State.Loaded(
        DrawableResource.Id(R.drawable.il_booking_booked_flights),
        title,
        message,
        onDismiss
      )
    } else State.Loading
  }

  data class InnerState(

    val title: String? = null,
    val message: String? = null,
    val itinerary: Itinerary? = null

  )
}
