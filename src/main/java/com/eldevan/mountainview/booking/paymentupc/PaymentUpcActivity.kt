/*
 * Shows a payment screen built on UPCActivity, configured from an Args bundle that callers pack
 * into the launching intent through intent(). Args is read lazily from the intent and feeds both
 * the UPC config (currency and formatted amount) and the collapsible price summary view. A chosen
 * payment method goes to the view model's current state. Effects from the view model come back
 * through handleEffects, which passes either a legacy payment id or a unified payment method to
 * the coordinator.
 */
package com.eldevan.mountainview.booking.paymentupc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.mountainview.R
import com.eldevan.mountainview.adapters.PriceDetail
import com.eldevan.mountainview.databinding.AirUpcPriceBreakdownBinding
import com.eldevan.navigation.injectScoped
import com.eldevan.payments.model.PriceInfo
import com.eldevan.payments.model.Purpose
import com.eldevan.payments.model.UnifiedPaymentMethod
import com.eldevan.payments.view.upc.UPCActivity
import com.eldevan.payments.view.upc.UPCConfig

/**
 * Extra key shared by intent(), which writes Args, and the lazy args property, which reads them
 * back.
 */
private const val KEY_ARGS = "KEY_ARGS"

class PaymentUpcActivity : UPCActivity() {

    private val viewModel: PaymentUpcViewModel by injectScoped()

    private val coordinator: PaymentUpcCoordinator by injectScoped()

    /**
     * Read lazily, on first use, from the launching intent; the !! throws if the activity was
     * started without Args, so start it through intent().
     */
    private val args by lazy {
        intent.getParcelableExtra<Args>(KEY_ARGS)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each effect the view model emits is routed to the coordinator by handleEffects.
        viewModel.effect.observe(this, ::handleEffects)
    }

    /**
     * Both branches call onSwipeToCompleteUPC, one with the legacy payment id and one with the
     * unified method.
     */
    private fun handleEffects(it: Effect) =
        when (it) {
            is Effect.PayWithLegacyPaymentId -> {
                coordinator.onSwipeToCompleteUPC(it.paymentMethodId)
            }
            is Effect.PayWithUnifiedPaymentMethod -> {
                coordinator.onSwipeToCompleteUPC(it.unifiedPaymentMethod)
            }
        }

    /**
     * Currency and preformatted amount shown in the pay config come straight from the launch Args.
     */
    override fun provideUpcConfig(): UPCConfig =
        UPCConfig(
            Purpose.AIR,
            R.string.upc_swipe_to_pay,
            PriceInfo(
                formatted = "TODO",
                payNow = PriceInfo.PayNowAmount(
                    amount = 0.0,
                    currency = args.chargingCurrency,
                    formatted = args.amountFormatted,
                    originalAmount = 0.0
                )
            ),
            "todo://apm-return-url",
            null
        )

    override fun onPay(unifiedPaymentMethod: UnifiedPaymentMethod, chosenBankInstallmentPlanId: String?) {
        // The payment is handed to the view model's current state, so the state must already hold
        // a value when onPay runs.
        viewModel.state.value!!.onPayWithUnifiedPaymentMethod(unifiedPaymentMethod)
    }

    override fun onCreateTrimSummaryView(inflater: LayoutInflater): View {
        // Inflated with no parent and not attached; only the root is returned, and
        // onUpdateTrimSummaryView binds to it again.
        val binding: ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.air_upc_price_breakdown, null, false)
        return binding.root
    }

    override fun onUpdateTrimSummaryView(view: View, isExpanded: Boolean, onToggleExpanded: () -> Unit) {
        // Re-binds the view created in onCreateTrimSummaryView; the !! expects it to come from
        // air_upc_price_breakdown.
        val binding = DataBindingUtil.bind<AirUpcPriceBreakdownBinding>(view)!!

        binding.priceBreakdown = PriceBreakdown(
            tripName = args.routeText,
            dateFromTo = args.datesText,
            chargingCurrencyNote = getString(R.string.pricing_and_currency_disclaimer, args.chargingCurrency),
            isExpanded = isExpanded,
            onToggleExpanded = onToggleExpanded
        )
        // The details section is bound only when a price detail was passed in Args.
        args.priceDetail?.let { binding.airUpcPriceBreakdownDetails.bind(it, null, null) }
    }

    data class Args(
        val routeText: String,
        val datesText: String,
        val amountFormatted: String,
        val chargingCurrency: String,
        val priceDetail: PriceDetail?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order must match createFromParcel: four strings, then a flag, 0 for no price
         * detail or 1 followed by the PriceDetail.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(routeText)
            out.writeString(datesText)
            out.writeString(amountFormatted)
            out.writeString(chargingCurrency)
            if (priceDetail == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                priceDetail.writeToParcel(out, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                // Reads in the same order writeToParcel wrote; a 0 flag yields a null priceDetail
                // without reading further.
                override fun createFromParcel(parcel: Parcel): Args = Args(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null
                    else PriceDetail.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        fun intent(context: Context, args: Args): Intent =
            Intent(context, PaymentUpcActivity::class.java).apply {
                putExtra(KEY_ARGS, args)
            }
    }
}
