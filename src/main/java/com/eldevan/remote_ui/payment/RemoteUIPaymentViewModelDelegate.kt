/*
 * Drives the payment screen by combining three inputs into an InnerState: the user's login status,
 * the payment method list and CVV recache signals. mapState then turns that InnerState into the
 * rendered State. The callbacks placed in State (add, select, edit, confirm, back, hint) either
 * enqueue state changes or emit Effects. Those Effects carry the provider's source, requireCvv or
 * the current selection. Mode decides whether items are selectable and whether a selection
 * survives list updates. A login requested by onChoosePayment is remembered, so adding a payment
 * resumes once the login flow collected in init reports logged in.
 */
package com.eldevan.remote_ui.payment

import com.eldevan.remote_ui.payment.experiments.RemoteUIPaymentsExperimentManager
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.Cta
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.payment.methods.PaymentMethodItem
import com.eldevan.user.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RemoteUIPaymentViewModelDelegate(
    paymentMethodManager: PaymentMethodManager,
    userManager: UserManager,
    private val remoteUIPaymentParametersProvider: RemoteUIPaymentParametersProvider,
    private val loginEventProvider: LoginEventToPaymentModuleProvider,
    private val mode: BaseRemoteUIPaymentFragment.Mode
) : BaseMviDelegate<RemoteUIPaymentViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Created here rather than passed in, and queried again on every mapState call.
     */
    private val experimentsManager = RemoteUIPaymentsExperimentManager()

    data class InnerState(
        val items: List<PaymentMethod>,
        val selectedMethod: PaymentMethod?,
        val isLoggedIn: Boolean,
        val loginRequiredTriggered: Boolean
    )

    private fun onChoosePayment(): Unit = enqueue {
        if (it.isLoggedIn) {
            // When logged in, the state is left unchanged and the coordinator is asked to add a
            // payment for the provider's source.
            withEffects(it, Effect.OnAddPayment(remoteUIPaymentParametersProvider.source))
        } else {
            // Remember that login was requested so adding a payment resumes once the user logs in
            withEffects(
                it.copy(loginRequiredTriggered = true),
                Effect.OnRequireLogin(remoteUIPaymentParametersProvider.source)
            )
        }
    }

    private fun onBackPressed(): Unit = enqueue {
        withEffects(
            it,
            Effect.OnBackPressed(it.items)
        )
    }

    private fun onEditPayment(paymentMethod: PaymentMethod): Unit = enqueue {
        withEffects(it, Effect.OnEditPayment(paymentMethod))
    }

    /**
     * Looks the id up among the current items. An unknown id sets selectedMethod to null, which
     * also removes the continue Cta in mapState.
     */
    internal fun onSelectPayment(paymentMethodId: PaymentMethod.Id): Unit = enqueue {
        asChange(it.copy(selectedMethod = it.items.find { it.id == paymentMethodId }))
    }

    /**
     * Kept as a property so every mapState call hands Cta the same lambda. The effect carries the
     * current selection and the provider's requireCvv.
     */
    private val onConfirmPayment: () -> Unit = dispatch {
        withEffects(
            it,
            Effect.OnConfirmPayment(it.selectedMethod, remoteUIPaymentParametersProvider.requireCvv)
        )
    }

    private fun onRBIHintClicked(): Unit = enqueue {
        withEffects(it, Effect.OnRBIHintClicked)
    }

    /**
     * Starts logged out with no items and no selection until the flows set up in init emit.
     */
    override val initialChange: Change<InnerState, Effect> =
        asChange(InnerState(items = emptyList(), selectedMethod = null, isLoggedIn = false, loginRequiredTriggered = false))

    init {
        userManager.user.map {
            { state: InnerState -> asChange(state.copy(isLoggedIn = it.isLoggedIn())) }
        }.enqueue()

        paymentMethodManager.paymentMethods.map { paymentMethods ->
            { state: InnerState ->
                when {
                    // An empty list always clears the selection, whatever the mode.
                    paymentMethods.isEmpty() -> asChange(state.copy(items = emptyList(), selectedMethod = null))
                    else -> {
                        // In SELECT mode an existing selection is kept; otherwise one is taken
                        // from the provider's selectedPaymentMethodId. In VIEW mode every list
                        // update clears the selection.
                        val expiredPaymentMethod = if (mode == BaseRemoteUIPaymentFragment.Mode.SELECT) {
                            currentOrRemotePaymentMethod(state.selectedMethod, paymentMethods)
                        } else {
                            null
                        }

                        asChange(state.copy(items = paymentMethods, selectedMethod = expiredPaymentMethod))
                    }
                }
            }
        }.enqueue()

        // Only true emissions produce an effect. The state is left as is and the current
        // selection, possibly null, is passed along.
        paymentMethodManager.onRecacheCvv
            .filter { it }
            .map {
                { state: InnerState ->
                    withEffects(state, Effect.OnCvvRecaching(state.selectedMethod))
                }
            }.enqueue()
    }

    /**
     * Returns paymentMethod when it is non-null, otherwise the first entry whose id.value equals
     * the provider's selectedPaymentMethodId, or null. For example, with no selection, a provider
     * id of "b" and a list with ids "a" and "b", the result is the "b" method.
     */
    internal fun currentOrRemotePaymentMethod(
        paymentMethod: PaymentMethod?,
        paymentMethods: List<PaymentMethod>
    ): PaymentMethod? {
        return paymentMethod
            ?: paymentMethods.find {
                it.id.value == remoteUIPaymentParametersProvider.selectedPaymentMethodId
            }
    }

    override fun mapState(innerState: InnerState): State {
        return State(
            items = innerState.items.map {
                // Each item gets an edit callback bound to its own method. Its status is
                // Selectable in SELECT mode and None in VIEW mode.
                PaymentMethodItem(it, { onEditPayment(it) },
                    when (mode) {
                        BaseRemoteUIPaymentFragment.Mode.SELECT -> PaymentMethodItem.Status.Selectable
                        BaseRemoteUIPaymentFragment.Mode.VIEW -> PaymentMethodItem.Status.None
                    }
                )
            },
            selectedItemId = innerState.selectedMethod?.id,
            onChooseAddPayment = ::onChoosePayment,
            onSelectPaymentMethod = ::onSelectPayment,
            cta = if (innerState.selectedMethod == null) null else
                Cta(
                    R.string.btn_continue.getTextValue(),
                    onConfirmPayment,
                    null
                ),
            extraInfo = remoteUIPaymentParametersProvider.bannerMessage?.getTextValue(),
            navTitle = when (mode) {
                BaseRemoteUIPaymentFragment.Mode.SELECT -> R.string.choose_payment.getTextValue()
                BaseRemoteUIPaymentFragment.Mode.VIEW -> R.string.payments.getTextValue()
            },
            onBackPressed = ::onBackPressed,
            shouldShowRBIHint = experimentsManager.getShouldShowRBIInfo(),
            onRBIHintClick = ::onRBIHintClicked
        )
    }

    /**
     * Calls the base init first, then follows loginEventProvider in the view model scope. The user
     * flow from the constructor also writes isLoggedIn, so either source can change it.
     */
    override fun init(viewModelCoroutineScope: CoroutineScope) {
        super.init(viewModelCoroutineScope)
        viewModelCoroutineScope.launch {
            loginEventProvider.isLoggedInObservable().collectLatest { isUpdatedLoggedIn ->
                enqueue { innerState ->
                    val newInnerState: InnerState = innerState.copy(isLoggedIn = isUpdatedLoggedIn)
                    // Adding a payment resumes only when a logged-in event arrives after
                    // onChoosePayment asked for login; otherwise only isLoggedIn is updated. The
                    // flag is cleared once adding a payment resumes.
                    if (isUpdatedLoggedIn && innerState.loginRequiredTriggered) {
                        // Example: a logged-out tap on add sets the flag and emits OnRequireLogin.
                        // A later true event yields isLoggedIn true, the flag false and
                        // OnAddPayment. A repeated true event then only updates isLoggedIn.
                        withEffects(
                            newInnerState.copy(loginRequiredTriggered = false),
                            Effect.OnAddPayment(remoteUIPaymentParametersProvider.source)
                        )
                    } else {
                        asChange(newInnerState)
                    }
                }
            }
        }
    }

}
