/*
 * Runs the lodging payment screen on top of UPCActivity, using a draft purchase, trip summary,
 * price info and optional installment request that the launching Intent carries. The overrides
 * give the base screen its config, a collapsible trip summary view and a pay action. The summary
 * view is inflated, then rebound on each update according to its expanded state. On payment, the
 * draft's choices are joined with the chosen payment method and installment plan and passed to the
 * booking coordinator.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.TextResource
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.databinding.LodgingTripSummaryBinding
import com.eldevan.mountainview.lodging.payment.adapter.SectionAdapter
import com.eldevan.mountainview.lodging.payment.viewmodel.DraftPurchaseReference
import com.eldevan.mountainview.lodging.payment.viewmodel.PriceBreakdown
import com.eldevan.mountainview.lodging.payment.viewmodel.PurchaseReference
import com.eldevan.mountainview.lodging.payment.viewmodel.TripSummary
import com.eldevan.navigation.injectScoped
import com.eldevan.payments.model.InstallmentStoreRequestInfo
import com.eldevan.payments.model.PriceInfo
import com.eldevan.payments.model.Purpose
import com.eldevan.payments.model.UnifiedPaymentMethod
import com.eldevan.payments.view.upc.UPCActivity
import com.eldevan.payments.view.upc.UPCConfig

/* Extras */
private const val EXTRA_PURCHASE_REFERENCE = "purchase_reference"
private const val EXTRA_TRIP_SUMMARY = "trip_summary"
private const val EXTRA_PRICE_INFO = "price_info"
private const val EXTRA_INSTALLMENT_REQUEST = "installment_request"

class PurchaseActivity : UPCActivity() {

    companion object {

        /**
         * Writes the four extras that the lazy fields below read; the installment request may be
         * null, but the other three must be present or their !! reads throw on first access.
         */
        fun intent(
            context: Context,
            reference: DraftPurchaseReference,
            tripSummary: TripSummary,
            priceInfo: PriceInfo,
            installmentRequest: InstallmentStoreRequestInfo.Lodgings?
        ): Intent {
            return Intent(context, PurchaseActivity::class.java).apply {
                putExtra(EXTRA_PURCHASE_REFERENCE, reference)
                putExtra(EXTRA_TRIP_SUMMARY, tripSummary)
                putExtra(EXTRA_PRICE_INFO, priceInfo)
                putExtra(EXTRA_INSTALLMENT_REQUEST, installmentRequest)
            }
        }
    }

    private val coordinator: BookingCoordinator by injectScoped()
    /**
     * Read lazily and asserted non-null, so a missing extra fails with a NullPointerException when
     * first used, not when the activity starts.
     */
    private val reference by lazy { intent.getParcelableExtra<DraftPurchaseReference>(EXTRA_PURCHASE_REFERENCE)!! }
    private val priceInfo by lazy { intent.getParcelableExtra<PriceInfo>(EXTRA_PRICE_INFO)!! }
    private val tripSummary by lazy { intent.getParcelableExtra<TripSummary>(EXTRA_TRIP_SUMMARY)!! }
    /**
     * Without !!, a missing or null installment extra stays null and goes into UPCConfig as it is.
     */
    private val installmentStoreRequestInfo by lazy { intent.getParcelableExtra<InstallmentStoreRequestInfo>(EXTRA_INSTALLMENT_REQUEST) }
    private val timeFormatter by lazy { TimeFormatter(this) }
    private val priceBreakdownAdapter by lazy { SectionAdapter(this) }

    override fun provideUpcConfig(): UPCConfig {
        return UPCConfig(
            Purpose.HOTELS,
            R.string.swipe_to_pay,
            priceInfo,
            "hopper://lodging.upc.payments",
            installmentStoreRequestInfo
        )
    }

    override fun onCreateTrimSummaryView(inflater: LayoutInflater): View {
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.lodging_trip_summary, null, false).root
    }

    override fun onUpdateTrimSummaryView(view: View, isExpanded: Boolean, onToggleExpanded: () -> Unit) {
        // The cast to LodgingTripSummaryBinding holds only because onCreateTrimSummaryView
        // inflates the lodging_trip_summary layout.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as LodgingTripSummaryBinding
        binding.summary = tripSummary
        binding.timeFormatter = timeFormatter
        binding.tripSummaryShort.setOnClickListener { onToggleExpanded() }
        // The expanded state shows the price breakdown and the hide link, and the collapsed state
        // shows only the view-details link, so the two links are never visible together.
        if (isExpanded) {
            binding.priceBreakdown.visibility = View.VISIBLE
            binding.hotelViewDetails.visibility = View.GONE
            binding.hotelHideDetails.visibility = View.VISIBLE
        } else {
            binding.priceBreakdown.visibility = View.GONE
            binding.hotelViewDetails.visibility = View.VISIBLE
            binding.hotelHideDetails.visibility = View.GONE
        }
        binding.priceBreakdown.adapter = priceBreakdownAdapter
        // Each breakdown section is wrapped with the fixed arguments true, a no-op lambda and an
        // empty text value; a null breakdown or null sections give an empty list, which clears the
        // adapter.
        val sections = tripSummary.lodgingBreakdown?.sections?.map { PriceBreakdown.BreakdownSection(it, true, {}, TextResource.Value("")) } ?: listOf()
        priceBreakdownAdapter.submitList(sections)
    }

    override fun onPay(unifiedPaymentMethod: UnifiedPaymentMethod, chosenBankInstallmentPlanId: String?) {
        // Copies the draft's person, tip, VIP support, protection, CVV and attachment choices,
        // adds the method and plan id chosen here, and leaves the first field null.
        coordinator.beginPurchase(
            PurchaseReference(
                null,
                unifiedPaymentMethod,
                reference.personId,
                reference.chosenTip,
                reference.includeVipSupport,
                reference.chosenProtection,
                reference.requiresCVV,
                reference.useAttachments,
                chosenBankInstallmentPlanId
            )
        )
    }
}
