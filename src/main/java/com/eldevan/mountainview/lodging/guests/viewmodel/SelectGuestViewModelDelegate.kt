/*
 * Runs a guest picker screen as an MVI delegate: state changes are lambdas over InnerState that
 * are queued or dispatched, and each can carry view effects. At start the delegate emits
 * LoadingStarted, then combines the guest list stream with the selected guest stream to store
 * every guest and choose which adult is ticked. mapState turns InnerState into the view state,
 * binding per-guest callbacks and computing a minimum-age warning. On resume it may load a price
 * freeze abandon flow once per booking context.
 */
package com.eldevan.mountainview.lodging.guests.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.databinding.getTextValue
import com.eldevan.gson.ktx.addProperties
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.guests.model.SelectGuestModel
import com.eldevan.mountainview.lodging.lodging.model.BookingWarningMessage
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Cta
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.loader.FlowLoadingService
import io.reactivex.rxkotlin.Observables
import org.joda.time.LocalDate
import org.joda.time.Years

class SelectGuestViewModelDelegate(
    private val selectedGuestManager: SelectedGuestManager,
    private val guestListManager: GuestListManager,
    private val bookingHotelContext: BookingHotelContext,
    private val lodgingExperimentsManager: LodgingExperimentsManager,
    private val gson: Gson,
    private val loadingService: FlowLoadingService
) : BaseMviDelegate<SelectGuestViewModelDelegate.InnerState, SelectGuestView.State, SelectGuestView.Effect>() {

    override val initialChange: Change<InnerState, SelectGuestView.Effect>
    /**
     * Only ticking a different guest emits a tracking effect, and the lambda returns Unit so it
     * fits a plain click callback.
     */
    private val onCheckGuest = { guest: Guest ->
        enqueue { state ->
            if (state.tickedId != guest.id) {
                withEffects(
                    state.copy(tickedId = guest.id),
                    SelectGuestView.Effect.TrackSelectedGuest(guest)
                )
            } else {
                // Checking the already ticked guest unticks it
                asChange(state.copy(tickedId = null))
            }
        }
        Unit
    }
    /**
     * The ticked guest is looked up in the current state, so if nothing is ticked or the id has
     * left the list, null is stored in the manager and passed on.
     */
    private val onSelectGuest = dispatch { state ->
        val guest = state.guests.orEmpty().find { it.id == state.tickedId }
        selectedGuestManager.setSelectedGuest(guest)
        // State is left unchanged; only the effect moves the flow forward.
        withEffects(state, SelectGuestView.Effect.ChooseGuestAndContinue(guest))
    }
    private val onAddANewGuest = dispatch { state ->
        withEffects(state, SelectGuestView.Effect.AddANewGuest)
    }
    /**
     * The guest is found by id in the state current at click time, so a guest removed since
     * rendering yields null.
     */
    private val onEditGuest: (String) -> Unit = { guestId ->
        enqueue { state ->
            withEffects(state, SelectGuestView.Effect.EditGuestSelected(state.guests?.find { it.id == guestId }))
        }
        Unit
    }

    init {
        // This throws if the context has no lodging, and the warning is kept only when it is a
        // MinAgeWarning, otherwise null.
        initialChange = withEffects(
            InnerState.empty.copy(
                minimumAgeWarning = requireNotNull(bookingHotelContext.lodging).bookingWarningMessage as? BookingWarningMessage.MinAgeWarning
            ), SelectGuestView.Effect.LoadingStarted
        )

        // combineLatest emits only after both streams have produced a value, then again whenever
        // either one does.
        val changes = Observables.combineLatest(guestListManager.guests, selectedGuestManager.selectedGuest)
            .map { (guests, selectedGuest) ->
                { state: InnerState ->
                    val allowedGuests = guests.filter { it.guestType == Guest.GuestType.Adult }
                    // An existing selection is kept if it is still an adult in the list; otherwise
                    // the manager is cleared and the first adult is ticked, or nothing if there
                    // are none. With [child C, adult A, adult B], selecting B ticks B, while
                    // selecting C clears it and ticks A.
                    val tickedId = allowedGuests.firstOrNull { it.id == selectedGuest.value?.id }
                        ?.id
                        ?: run {
                            selectedGuestManager.setSelectedGuest(null)
                            allowedGuests.firstOrNull()?.id
                        }

                    val effects = mutableListOf<SelectGuestView.Effect>(SelectGuestView.Effect.LoadingFinished)
                    // A null state.guests means nothing has loaded yet, so EmptyGuestList fires
                    // only on the first load and not when a later emission is empty.
                    if (guests.isEmpty() && state.guests == null) {
                        effects.add(SelectGuestView.Effect.EmptyGuestList)
                    }

                    withEffects(
                        state.copy(
                            guests = guests,
                            tickedId = tickedId
                        ), *effects.toTypedArray()
                    )
                }
            }
            .onErrorReturn {
                { state: InnerState ->
                    withEffects(state, SelectGuestView.Effect.LoadingFinished, SelectGuestView.Effect.ErrorLoading)
                }
            }
        // After an error the stream yields one last change that reports ErrorLoading and then
        // ends, so no later guest updates arrive.
        enqueue(changes)
    }

    /**
     * The whole view state is rebuilt from InnerState on each call, including new callback
     * bindings.
     */
    override fun mapState(innerState: InnerState): SelectGuestView.State {
        return SelectGuestView.State(
            guests = with(innerState) {
                guests.orEmpty().mapIndexed { index, guest ->
                    SelectGuestModel.fromGuest(
                        guest,
                        guest.id == tickedId,
                        onCheckGuest.runWith(guest),
                        onEditGuest.runWith(guest.id),
                    )
                }
            },
            selectedID = innerState.tickedId,
            warning = with(innerState) {
                // Age is counted in whole years against today's date on every mapping. With minAge
                // 21 and a guest aged 20 years 11 months, yearsBetween gives 20, which is below
                // 21, so the warning shows.
                if (minimumAgeWarning != null && tickedId != null) {
                    guests?.find { traveler ->
                        traveler.id == tickedId &&
                            minimumAgeWarning.minAge > Years.yearsBetween(traveler.dateOfBirth, LocalDate()).getYears()
                    }?.let {
                        // The warning always carries its text, and the call button is added only
                        // when the lodging has a phone number.
                        Warning(
                            text = minimumAgeWarning.warningText.getTextValue(),
                            cta = requireNotNull(bookingHotelContext.lodging)
                                .phone
                                ?.let { phone ->
                                    dispatch {
                                        // Here it is the dispatch state, which shadows the found
                                        // guest; state is unchanged and only CallHotel is emitted.
                                        withEffects(it, SelectGuestView.Effect.CallHotel(phone))
                                    }
                                }?.let {
                                    Cta(
                                        R.string.call_hotel.getTextValue(),
                                        onClick = it
                                    )
                                }
                        )
                    }
                } else null
            },
            title = R.string.this_reservation_will_be_under.getTextValue(),
            onSelectGuest = onSelectGuest,
            onAddANewGuest = onAddANewGuest,
            onResumed = ::onResumed
        )
    }

    private fun onResumed() {
        // The intercept needs the experiment, no existing price freeze, and the context flag to be
        // set.
        if (lodgingExperimentsManager.isUserActivatedForPriceFreezeCartAbandonIntercept()) {
            if (bookingHotelContext.priceFreezeContext == null &&
                bookingHotelContext.showAbandonPrizeFreeze
            ) {
                // The flag is cleared before the link check and the load, so the intercept is
                // tried at most once even if there is no link or the load fails.
                bookingHotelContext.showAbandonPrizeFreeze = false

                bookingHotelContext.lodging?.priceFreezeOffer?.priceFreezePurchaseLink?.let {
                    // A failed load is dropped by onErrorComplete and changes nothing; a loaded
                    // flow is emitted as an effect with state unchanged.
                    enqueue(
                        InitialFlowDataLoader.loadFlow(
                            remoteUILink = RemoteUILink(
                                url = "/api/v2/lodging/fintech/priceFreeze/cart/abandon",
                                loadingMessage = null,
                                idempotent = null,
                                body = JsonObject().apply {
                                    // The request body carries the purchase link under the
                                    // offerLink key.
                                    addProperties(gson, mapOf("offerLink" to it))
                                },
                                initialState = null
                            ),
                            gson = gson,
                            loadingService = loadingService
                        )
                            .onErrorComplete()
                            .map { flow ->
                                { state: InnerState ->
                                    withEffects(state, SelectGuestView.Effect.ShowPrizeFreezeFlow(flow))
                                }
                            }
                    )
                }
            }
        }
    }

    /**
     * Inner state of the view model
     *
     * @property guests The list of available guests
     * @property tickedId id of the ticked guest
     * @property minimumAgeWarning Warning that will be displayed below list, if present (optional)
     */
    data class InnerState(
        val guests: List<Guest>?,
        val tickedId: String?,
        val minimumAgeWarning: BookingWarningMessage.MinAgeWarning?
    ) {
        companion object {
            /**
             * This is the starting state: guests not loaded (null), nothing ticked and no warning.
             */
            val empty = InnerState(null, null, null)
        }
    }
}
