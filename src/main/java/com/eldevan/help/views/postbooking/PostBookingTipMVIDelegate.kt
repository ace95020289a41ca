/*
 * Runs the post-booking tip screen as an MVI delegate: public calls and button callbacks enqueue
 * reducers that copy InnerState, and mapState turns each InnerState into a Payment or ThankYou UI
 * state. loadButtons supplies the choices and makes payment ready. Tapping a choice selects or
 * clears it, and the swipe callback runs confirmPurchase, which marks payment Processing and
 * starts the remote purchase flow. The flow's outcome is enqueued later as another change, which
 * resets payment and sets completed.
 */
package com.eldevan.help.views.postbooking

import com.eldevan.help.postbooking.model.PostBookingTipOffer
import com.eldevan.help.views.R
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.actions.RemoteUILinkFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink
import io.reactivex.Maybe

class PostBookingTipMVIDelegate(private val flowLoader: RemoteUILinkFlowDataLoader) :
    BaseMviDelegate<InnerState, Any, Any>() {

    /**
     * Until loadButtons runs, mapState yields a Payment state with no buttons and an unavailable
     * payment area.
     */
    override val initialChange: Change<InnerState, Any> =
        InnerState(
            buttons = emptyList(),
            selectedButtonIndex = null,
            payment = PaymentMethod.NotAvailable,
            completed = false,
            theme = Theme.Default
        ).asChange()

    override fun mapState(innerState: InnerState): Any {
        innerState as InnerState
        val (buttons, selectedButtonIndex, payment, completed, theme) = innerState

        // completed becomes true only when the purchase flow emits a value in loadRemoteUIFlow.
        return if (!completed) {
            // Each button is marked selected when its index matches selectedButtonIndex, and
            // receives payment != Processing, so that flag is false on every button while a
            // purchase runs.
            PostBookingTipUIState.Payment(
                title = R.string.post_booking_tip_hint,
                buttons = buttons.map { button ->
                    PostBookingTipButton(
                        button.index.toString(),
                        button.label,
                        selectedButtonIndex == button.index,
                        payment != PaymentMethod.Processing,
                        { toggleButton(button) }
                    )
                },
                payment = mapStateToUI(selectedButtonIndex, payment),
                theme = when (theme) {
                    Theme.Default -> PostBookingTipTheme.Default
                    Theme.Light -> PostBookingTipTheme.Light
                }
            )

        } else {
            PostBookingTipUIState.ThankYou(
                title = R.string.post_booking_tip_thank_you,
                theme = when (theme) {
                    Theme.Default -> PostBookingTipTheme.Default
                    Theme.Light -> PostBookingTipTheme.Light
                }
            )
        }
    }

    /**
     * Tapping the already selected button clears the selection, and any other tap selects it. For
     * example, with 2 selected, tapping 2 gives null and tapping 1 gives 1.
     */
    private fun toggleButton(button: Button) {
        enqueue {
            it as InnerState
            val selectedButtonIndex = it.selectedButtonIndex
            val newIndex = button.index

            it.copy(
                selectedButtonIndex = if (selectedButtonIndex == null || selectedButtonIndex != newIndex) {
                    button.index
                } else {
                    null
                }
            ).asChange()
        }
    }

    /**
     * Replaces the choices and takes the offer's preselected index, which may be null. The payment
     * becomes ready with the offer's swipe title.
     */
    fun loadButtons(offer: PostBookingTipOffer) {
        enqueue {
            it as InnerState
            it.copy(
                buttons = offer.choices.map { choice -> Button(choice.index, choice.amount, choice.purchaseLink) },
                selectedButtonIndex = offer.preselectedIndex,
                payment = PaymentMethod.ReadyWithoutCard(offer.swipeButtonTitle)
            ).asChange()
        }
    }

    fun toggleTheme(theme: Theme) {
        enqueue {
            it as InnerState
            it.copy(
                theme = theme
            ).asChange()
        }
    }

    /**
     * Sets Processing, then in the same reducer finds the button whose index matches the new
     * state's selection and starts its purchase link. An Error is thrown if no button has that
     * index.
     */
    private fun confirmPurchase() {
        enqueue { innerState ->
            innerState as InnerState
            innerState.copy(payment = PaymentMethod.Processing)
                .asChange().also { change ->
                    val state = change.state
                    state as InnerState
                    val selectedButton = state.buttons.firstOrNull { button -> button.index == state.selectedButtonIndex }
                        ?: throw Error("No button selected!")
                    val purchaseLink = selectedButton.purchaseLink
                    loadRemoteUIFlow(
                        state,
                        RemoteUILink(purchaseLink.url, null, purchaseLink.idempotent, purchaseLink.body, null)
                    )
                }
        }
    }

    /**
     * onErrorComplete turns a failure into completion. The flatMap then maps an emitted value to
     * true, and an error or an empty completion to false. The resulting reducer ignores its input
     * and copies the state captured at confirmation, so the outcome is applied on top of that
     * snapshot.
     */
    private fun loadRemoteUIFlow(state: InnerState, link: RemoteUILink) {
        flowLoader.loadFlow(link)
            .onErrorComplete()
            .flatMap(
                { Maybe.just(true) },
                { Maybe.just(false) },
                { Maybe.just(false) }
            )
            .map { signal ->
                { _: InnerState ->
                    state.copy(
                        payment = PaymentMethod.NotAvailable,
                        completed = signal
                    ).asChange()
                }
            }
            .enqueue()
    }

    /**
     * With no selection, the area is NotAvailable whatever the method, and both Loading and
     * Processing show as Loading. For example, selection 0 with ReadyWithoutCard("Swipe") gives
     * PaymentMethodAvailable titled "Swipe", with confirmPurchase as its swipe action.
     */
    private fun mapStateToUI(selectedButtonIndex: Int?, method: PaymentMethod): PostBookingTipPayment =
        if (selectedButtonIndex == null) {
            PostBookingTipPayment.NotAvailable
        } else {
            when (method) {
                PaymentMethod.Loading -> PostBookingTipPayment.Loading
                PaymentMethod.Processing -> PostBookingTipPayment.Loading
                PaymentMethod.NotAvailable -> PostBookingTipPayment.NotAvailable
                is PaymentMethod.ReadyWithoutCard -> {
                    PostBookingTipPayment.PaymentMethodAvailable(
                        buttonTitle = method.buttonTitle,
                        onSwipe = ::confirmPurchase
                    )
                }
            }
        }
}
