/*
 * Hosts the payment-choice screen: onCreate inflates the data-bound layout and attaches one shared
 * adapter, then onPostCreate starts observing the subclass's view model. Each emitted state is
 * pushed into that adapter and the binding. Each emitted effect becomes exactly one coordinator
 * navigation call. Because render writes to bindings, observation must begin only after onCreate
 * has assigned it.
 */
package com.eldevan.remote_ui.payment

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.payment.methods.PaymentMethodsAdapter
import com.eldevan.remote_ui.payment.databinding.FragmentRemoteuiChoosePaymentBinding

abstract class BaseRemoteUIPaymentActivity : HopperCoreActivity() {

    /**
     * Supplied by subclasses and read first in onPostCreate, so it must be usable by then.
     */
    abstract val viewModel: RemoteUIPaymentViewModel
    abstract val coordinator: RemoteUIPaymentCoordinator

    /**
     * Assigned in onCreate; reading it earlier throws, which is why observers are attached only in
     * onPostCreate.
     */
    lateinit var bindings: FragmentRemoteuiChoosePaymentBinding
    /**
     * One adapter instance lives for the whole activity; render overwrites its data and callbacks
     * instead of replacing it.
     */
    private val adapter: PaymentMethodsAdapter = PaymentMethodsAdapter()

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = DataBindingUtil.setContentView(
            this,
            R.layout.fragment_remoteui_choose_payment
        )
        bindings.lifecycleOwner = this
        bindings.adapter = adapter
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Both observers are tied to this activity as lifecycle owner.
        viewModel
            .state
            .observe(this) { render(it) }

        viewModel
            .effect
            .observe(this) { consume(it) }
    }

    private fun render(state: State) {
        adapter.items = state.items
        adapter.setCheckedId(state.selectedItemId)
        // Reassigned on every render so the click callback uses the latest state's handler; a null
        // id is ignored rather than forwarded.
        adapter.onPaymentMethodSelected = { id -> id?.let(state.onSelectPaymentMethod) }
        adapter.add = state.onChooseAddPayment
        // The adapter rebuilds its rows only on computeState.
        adapter.computeState()
        bindings.state = state
    }

    private fun consume(effect: Effect) {
        // OnAddPayment passes the unwrapped source value, while OnRequireLogin passes the source
        // itself; OnCvvRecaching reuses onSelectPayment with requireCvv forced to false.
        when (effect) {
            is Effect.OnAddPayment -> coordinator.onAddPayment(effect.source.value)
            is Effect.OnEditPayment -> coordinator.onEditPayment(effect.paymentMethod)
            is Effect.OnRequireLogin -> coordinator.onRequireLogin(effect.source)
            is Effect.OnConfirmPayment -> coordinator.onSelectPayment(effect.paymentMethod, effect.requireCvv, NavigationPresentation.Push)
            is Effect.OnCvvRecaching -> coordinator.onSelectPayment(effect.paymentMethod, false, NavigationPresentation.Push)
            is Effect.OnBackPressed -> coordinator.onClose(NavigationPresentation.Push, effect.paymentMethods)
            is Effect.OnRBIHintClicked -> coordinator.showRBIGuideline()
        }.exhaustive
    }
}
