/*
 * Base fragment that shows a list of payment methods and sends the user's actions on to
 * navigation. Subclasses supply the view model, coordinator, navigation handler, tracker and
 * presentation. State updates from the view model are pushed into the adapter and the data
 * binding. One-off effects become coordinator calls. The binding must be inflated in onCreateView
 * before onViewCreated or render touch it.
 */
package com.eldevan.remote_ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.navigation.NavigationHandler
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.payment.methods.PaymentMethodsAdapter
import com.eldevan.remote_ui.payment.databinding.FragmentRemoteuiChoosePaymentBinding

abstract class BaseRemoteUIPaymentFragment : Fragment() {

    interface Tracker {
        fun onViewedPayment()
    }

    abstract val viewModel: RemoteUIPaymentViewModel
    abstract val coordinator: RemoteUIPaymentCoordinator
    abstract val navigationHandler: NavigationHandler
    abstract val tracker: Tracker

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindings: FragmentRemoteuiChoosePaymentBinding

    private val adapter = PaymentMethodsAdapter()

    abstract val presentation: NavigationPresentation

    /**
     * Each effect maps to one coordinator call. OnCvvRecaching always selects with requireCvv
     * false, while OnConfirmPayment passes the effect's own flag.
     */
    private fun consume(effect: Effect) {
        when (effect) {
            is Effect.OnAddPayment -> coordinator.onAddPayment(effect.source.value)
            is Effect.OnEditPayment -> coordinator.onEditPayment(effect.paymentMethod)
            is Effect.OnRequireLogin -> coordinator.onRequireLogin(effect.source)
            is Effect.OnConfirmPayment -> coordinator.onSelectPayment(effect.paymentMethod, effect.requireCvv, presentation)
            is Effect.OnCvvRecaching -> coordinator.onSelectPayment(effect.paymentMethod, false, presentation)
            is Effect.OnBackPressed -> coordinator.onClose(presentation, effect.paymentMethods)
            is Effect.OnRBIHintClicked -> coordinator.showRBIGuideline()
        }
    }

    private fun render(state: State) {
        adapter.run {
            items = state.items
            // computeState runs twice: once right after the items change, and again after the
            // checked id and callbacks are set.
            computeState()
            setCheckedId(state.selectedItemId)
            // A null id from the adapter is dropped, so onSelectPaymentMethod only receives
            // non-null ids.
            onPaymentMethodSelected = { id -> id?.let(state.onSelectPaymentMethod) }
            add = state.onChooseAddPayment
            computeState()
        }
        bindings.state = state
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bindings: FragmentRemoteuiChoosePaymentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_remoteui_choose_payment,
            container,
            false,
            null
        )
        this.bindings = bindings
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindings.lifecycleOwner = this
        bindings.adapter = adapter
        tracker.onViewedPayment()

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        viewModel.effect.observe(viewLifecycleOwner) { consume(it) }
        // Back press calls the current state's handler; if no state has been emitted yet, nothing
        // happens.
        navigationHandler.setupBackButtonAction({ viewModel.state.value?.onBackPressed?.invoke() }, this)
        navigationHandler.setupToolbar(this, bindings.toolbar, presentation)
    }

    enum class Mode {
        SELECT,
        VIEW,
        ;
    }
}
