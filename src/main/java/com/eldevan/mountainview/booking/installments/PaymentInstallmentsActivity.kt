/*
 * Shows a list of payment installment options and passes the user's choice to a scoped
 * coordinator. onCreate reads the price quote from the intent, sets up the list and a Continue
 * action that starts disabled, and onPostCreate then starts observing the view model's state and
 * effects. State updates fill the list and enable the submit button once an installment is
 * selected, while effects carry selection, submission or dismissal. Submission and dismissal both
 * end in coordinator.onPaymentInstallmentsCompleted, and dismissal passes a null installment.
 */
package com.eldevan.mountainview.booking.installments

import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.booking.installments.InstallmentsState.LoadError
import com.eldevan.mountainview.booking.installments.InstallmentsState.Loaded
import com.eldevan.mountainview.booking.installments.InstallmentsState.Loading
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.databinding.ActivityPaymentInstallmentsBinding
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.Cta
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.parceler.Parcels

class PaymentInstallmentsActivity : ForwardTrackingAppCompatActivity() {

    /**
     * Receives both back presses and the final result, so this screen never closes itself after a
     * selection.
     */
    private val coordinator by unsafeInjectScoped<InstallmentSelectionCoordinator>()
    val installmentsViewModel: InstallmentsViewModel by unsafeInjectScoped()
    private val tracker: InstallmentsTracker by unsafeInjectScoped()

    lateinit var bindings: ActivityPaymentInstallmentsBinding
    lateinit var installmentsListAdapter: InstallmentListAdapter
    /**
     * Holds the data-bound Continue action and whether it is enabled; activateSubmitButton
     * replaces it with a copy rather than changing it in place.
     */
    lateinit var activityState: InstallmentActivityState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the injection scope is gone, the screen finishes before any binding or lateinit
        // field is set up.
        if (isScopeInvalid()) {
            finish()
            return
        }

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_payment_installments)
        setContentView(bindings.root)

        // A missing extra gives a null quote, and the adapter receives that null unchanged.
        val priceQuoteData: PriceQuoteData? = intent.extras
            ?.getParcelable<Parcelable?>("PriceQuoteDataKey")
            ?.let { Parcels.unwrap(it) }

        installmentsListAdapter = InstallmentListAdapter(priceQuoteData, this)

        val llm = LinearLayoutManager(this)

        bindings.installmentsList.apply {
            layoutManager = llm
            adapter = installmentsListAdapter
            // With no item animator, list changes from submitList are applied without item
            // animations.
            itemAnimator = null
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(this@PaymentInstallmentsActivity, RecyclerView.VERTICAL))
        }

        setupToolbar(HopperCoreActivity.ToolbarNavButton.Back)
        supportActionBar?.setTitle(R.string.choose_installment)

        // The Continue action only posts Submit to the view model, and the resulting effect drives
        // what happens next.
        activityState = InstallmentActivityState(
            cta = Cta(
                text = TextState.Value(com.eldevan.remote_ui.R.string.btn_continue),
                onClick = { installmentsViewModel.postIntent(InstallmentsAction.Submit) },
            ),
            isEnabled = false
        )

        // Binding variable id of the installment state
        bindings.setVariable(54, activityState)

    }

    /**
     * Super is not called, so the default finish does not run and back navigation is left entirely
     * to the coordinator.
     */
    override fun onBackPressed() {
        coordinator.onInstallmentSelectionBackPressed()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Observing starts here, after onCreate has set bindings and the adapter, because both
        // handlers use them.
        installmentsViewModel.state.observe(this, ::handleInstallmentsState)
        installmentsViewModel.effect.observe(this, ::handleEffect)

        tracker.installmentScreenLoaded()
    }

    private fun handleInstallmentsState(state: InstallmentsState) {
        when (state) {
            Loading -> bindings.confirmInstallment.isEnabled = false
            is Loaded -> {
                val data = state.installmentListItems
                // A Loaded state with a null list changes nothing, and a list with no selected
                // installment leaves the button as it is.
                if (data != null) {
                    installmentsListAdapter.submitList(data)
                    if (state.installmentSelected != null) {
                        activateSubmitButton()
                    }
                }
            }
            // A load error is not shown on screen; it is sent back to the view model as a Dismiss
            // action.
            LoadError -> installmentsViewModel.postIntent(InstallmentsAction.Dismiss)
        }
    }

    private fun handleEffect(effect: InstallmentEffect) {
        // Both extras are read again on every effect; for example, if the payment method extra is
        // absent, a SelectInstallment effect is dropped and the button stays disabled.
        val priceQuoteData = intent.extras
            ?.getParcelable<Parcelable?>("PriceQuoteDataKey")
            ?.let { Parcels.unwrap<Any?>(it) } as? PriceQuoteData
        val paymentMethod = intent.extras
            ?.getParcelable<Parcelable?>("PaymentMethodKey")
            ?.let { Parcels.unwrap<Any?>(it) } as? PaymentMethod
        if (priceQuoteData == null || paymentMethod == null) {
            return
        }
        when (effect) {
            is InstallmentEffect.SelectInstallment -> {
                installmentsViewModel.postIntent(InstallmentsAction.SelectInstallment(effect.installmentItem))
                bindings.confirmInstallment.isEnabled = true
                activateSubmitButton()
            }
            is InstallmentEffect.SubmitInstallment -> {
                tracker.submitInstallment(effect.installment)
                coordinator.onPaymentInstallmentsCompleted(effect.installment, priceQuoteData, paymentMethod)
            }
            InstallmentEffect.DismissInstallmentsScreen -> {
                tracker.dismissScreen()
                // A null installment tells the coordinator that the screen closed without a
                // choice.
                coordinator.onPaymentInstallmentsCompleted(null, priceQuoteData, paymentMethod)
            }
        }
    }

    /**
     * Applies the enabled look by swapping in the blue background and enabling the confirm view
     * directly.
     */
    fun activateSubmitButton() {
        bindings.confirmInstallment.background = ContextCompat.getDrawable(
            bindings.confirmInstallment.context,
            R.drawable.blue_button_background
        )
        activityState = activityState.copy(isEnabled = true)
        bindings.confirmInstallment.isEnabled = true
    }

}
