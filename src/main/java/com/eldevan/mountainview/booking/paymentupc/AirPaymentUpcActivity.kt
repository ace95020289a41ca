/*
 * Runs the air-booking payment screen on top of a shared unified payment checkout base activity.
 * Launch data arrives as a parcelable under the "args" extra and is turned into checkout settings
 * by provideUpcConfig. A tap on pay goes to the view model's current state. The view model then
 * emits an effect, which the observer set up in onCreate passes to the coordinator with the chosen
 * method and installment plan.
 */
package com.eldevan.mountainview.booking.paymentupc

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.payments.model.InstallmentStoreRequestInfo
import com.eldevan.payments.model.PaymentErrorModalAction
import com.eldevan.payments.model.PriceInfo
import com.eldevan.payments.model.Purpose
import com.eldevan.payments.model.UnifiedPaymentMethod
import com.eldevan.payments.view.upc.UPCActivity
import com.eldevan.payments.view.upc.UPCConfig
import com.eldevan.payments.view.upc.components.DefaultProductInfo
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.getKoin

class AirPaymentUpcActivity : UPCActivity() {

    val viewModel: PaymentUpcViewModel by unsafeInjectScoped()
    private val coordinator: PaymentUpcCoordinator by unsafeInjectScoped()

    /**
     * Resolved lazily from the root Koin scope, unlike the screen-scoped view model and
     * coordinator above.
     */
    private val paymentsExperimentManager: PaymentsExperimentsManager
            by lazy { getKoin().rootScope.get(PaymentsExperimentsManager::class, null, null) }
    /**
     * Read on first use; a missing extras bundle or missing "args" entry throws at that point
     * rather than at launch.
     */
    private val args: Args by lazy { intent.extras!!.getParcelable<Args>("args")!! }
    private val installmentStoreRequestInfo: InstallmentStoreRequestInfo?
            by lazy { args.installmentStore }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this activity's lifecycle, so effects are delivered only while the screen is
        // active.
        viewModel.effect.observe(this) {
            when (it) {
                // A null effect needs no work on this screen.
                null -> Unit
                is Effect.PayWithUnifiedPaymentMethod ->
                    coordinator.onSwipeToCompleteUPC(it.unifiedPaymentMethod, it.chosenBankInstallmentPlanId)
            }
        }
    }

    override fun onPay(
        unifiedPaymentMethod: UnifiedPaymentMethod,
        googlePayToken: String?,
        onPaymentErrorModalRetryAction: (PaymentErrorModalAction) -> Unit
    ) {
        // Needs the view model to have published a state before the user pays, since a null state
        // throws here; the retry callback is not used.
        viewModel.state.value!!.onPayWithUnifiedPaymentMethod(unifiedPaymentMethod, googlePayToken)
    }

    @Composable
    override fun BottomBanner(modifier: Modifier) {
        // Draws nothing, so this screen shows no bottom banner.
        Unit
    }

    override fun provideUpcConfig(): UPCConfig {
        return with(args) {
            // posPrice is converted from BigDecimal to Double for PriceInfo, so very precise
            // amounts can lose digits.
            UPCConfig(
                null,
                Purpose.AIR,
                R.string.upc_swipe_to_pay,
                PriceInfo(
                    routeText,
                    PriceInfo.PayNowAmount(
                        posPrice.toDouble(),
                        posCurrency,
                        posPriceFormatted,
                        userPriceFormatted,
                        0.0,
                    )
                ),
                installmentStoreRequestInfo,
                paymentsExperimentManager.installmentsAirUpc,
                supportedCreditCardBrands = supportedCreditCardBrands,
                hideAPMs = hideAPMs,
                paymentBannerText = paymentBannerText
            ) { modifier ->
                DefaultProductInfo(modifier = modifier, onViewDetails = {})
            }
        }
    }

    /**
     * Parcelable so it can travel inside the launching Intent's extras.
     */
    @Parcelize
    data class Args(
        val routeText: String,
        val datesText: String,
        val userPriceFormatted: String,
        val posPriceFormatted: String,
        val posPrice: BigDecimal,
        val posCurrency: String,
        val installmentStore: InstallmentStoreRequestInfo.Air?,
        val supportedCreditCardBrands: Set<PaymentMethod.Brand>?,
        val paymentBannerText: String?,
        val hideAPMs: Boolean,
    ) : Parcelable
}
