/*
 * Turns price-freeze flow requests into Android navigation for one host activity. Several screens
 * are started as activities through the injected starter. The info, success and purchase-loader
 * screens are shown as fragments on the host's fragment manager. Adding a payment method is the
 * one step that waits for a result: its request code is matched in handlePaymentActivityResult,
 * which unwraps the returned payment method into a payment coordinator result. Closing finishes
 * the host with RESULT_OK.
 */
package com.eldevan.mountainview.air.pricefreeze

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.pricefreeze.PurchaseResult
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceCoordinatorImpl
import com.eldevan.mountainview.air.pricefreeze.info.PriceFreezeInfoFragment
import com.eldevan.mountainview.air.pricefreeze.offer.PriceFreezeOfferActivity
import com.eldevan.mountainview.air.pricefreeze.payment.PriceFreezePaymentActivity
import com.eldevan.mountainview.air.pricefreeze.payment.PriceFreezePaymentCoordinator
import com.eldevan.mountainview.air.pricefreeze.purchase.PriceFreezePurchaseFragment
import com.eldevan.mountainview.air.pricefreeze.shop.PriceFreezeSliceSelectionCoordinator
import com.eldevan.mountainview.air.pricefreeze.success.PriceFreezeSuccessFragment
import com.eldevan.mountainview.air.shop.SliceSelectionCoordinator
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.multipax.MultiPaxEditTravelersActivity
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.mountainview.user.registration.onestep.SignUpActivity
import com.eldevan.mountainview.utils.ActivityResult
import com.eldevan.mountainview.utils.ScreenResult
import com.eldevan.mountainview.utils.showFragment
import com.eldevan.navigation.ActivityStarter
import org.parceler.Parcels

/**
 * contextId is passed under the key contextIdKey to the sign-up, offer, info, travelers, success,
 * payment-management and purchase-loader screens, and to slice selection as a direct argument.
 */
class Navigator(
    internal val contextId: String,
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val browserNavigator: BrowserNavigator
) : PriceFreezeCoordinator.Navigator,
    PriceFreezeSliceSelectionCoordinator.Navigator {

    companion object {
        /**
         * Ties the result from CreatePaymentMethodActivity back to handlePaymentActivityResult,
         * which returns null for any other request code.
         */
        private const val ADD_PAYMENT_METHOD_REQUEST_CODE = 5321
        /**
         * A fixed tag, unlike the info and success screens, whose tags are built from the host
         * activity's class name.
         */
        private const val PURCHASE_LOADER_TAG = "PriceFreezePurchaseLoader"
    }

    override fun startSliceSelection() {
        SliceSelectionCoordinator.start(contextId, activity)
    }

    override fun showSignUpForm() {
        val intent = Intent(activity, SignUpActivity::class.java)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent)
    }

    override fun showOffer() {
        activityStarter.startActivity(
            Intent(activity, PriceFreezeOfferActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("contextIdKey", contextId)
        )
    }

    override fun showOfferDetails() {
        arguments(PriceFreezeInfoFragment()) { putString("contextIdKey", contextId) }
            .show(activity.supportFragmentManager, "${activity.javaClass.simpleName}.PriceFreezeInfo")
    }

    override fun showWebPage(url: String) {
        browserNavigator.openLinkInFramedWebView(url)
    }

    override fun showTravelersSelection() {
        val intent = MultiPaxEditTravelersActivity.intent(activity).putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent)
    }

    override fun showSuccess(result: PurchaseResult) {
        // A confirmation link takes priority and is shown through the link loader. Only when the
        // link is null is the native success fragment built from the frozen price id and next
        // steps.
        val fragment = result.confirmationLink?.let { InitialLinkLoaderFragment.newInstance(it) }
            ?: arguments(
                PriceFreezeSuccessFragment.create(
                    result.frozenPrice.id,
                    result.nextSteps
                )
            ) { putString("contextIdKey", contextId) }
        activity.showFragment(fragment, "${activity.javaClass.simpleName}.PriceFreezeSuccess")
    }

    override fun openFrozenPriceDetails(frozenPrice: FrozenPrice) {
        FrozenPriceCoordinatorImpl.startFromPurchaseConfirmation(activity, frozenPrice.id)
    }

    override fun close() {
        activity.run {
            // The result is set before finish so that the caller of this activity receives
            // RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun showPaymentMethodManagement() {
        val intent =
            Intent(activity, PriceFreezePaymentActivity::class.java).putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent)
    }

    override fun showAddPaymentMethod() {
        val intent = CreatePaymentMethodActivity
            .intent(activity, PaymentMethod.Supported.all, "Price Freeze")
        activityStarter.startActivityForResult(intent, ADD_PAYMENT_METHOD_REQUEST_CODE)
    }

    override fun handlePaymentActivityResult(activityResult: ActivityResult): PriceFreezePaymentCoordinator.Result? {
        // Only request code 5321 is handled. An Ok result whose extras hold a payment method with
        // id X becomes CreatePaymentResult wrapping a payment-method Id of X. A cancel, a missing
        // method or any other request code gives null.
        return when (activityResult.requestCode) {
            ADD_PAYMENT_METHOD_REQUEST_CODE ->
                handleAddPaymentResult(activityResult)?.ifSuccess { paymentMethod ->
                    PriceFreezePaymentCoordinator.Result.CreatePaymentResult(
                        com.eldevan.payment.method.PaymentMethod.Id(paymentMethod.id)
                    )
                }
            else -> null
        }
    }

    private fun handleAddPaymentResult(activityResult: ActivityResult): ScreenResult<PaymentMethod, Unit>? {
        return handleResult(activityResult, ADD_PAYMENT_METHOD_REQUEST_CODE,
            okFunc = { intent ->
                Parcels.unwrap<PaymentMethod>(intent?.extras?.getParcelable<Parcelable>("AffectedPaymentMethod"))
            },
            cancelFunc = {})
    }

    /**
     * Returns null when the request code differs or when the chosen mapper returns null. Otherwise
     * an Ok result is wrapped as Success and a Cancel result as Cancel.
     */
    private fun <T, U> handleResult(
        activityResult: ActivityResult,
        requestCode: Int,
        okFunc: (Intent?) -> T?,
        cancelFunc: (Intent?) -> U?
    ): ScreenResult<T, U>? = if (activityResult.requestCode != requestCode) {
        null
    } else when (activityResult) {
        is ActivityResult.Cancel -> cancelFunc(activityResult.data)?.let { ScreenResult.Cancel(it) }
        is ActivityResult.Ok -> okFunc(activityResult.data)?.let { ScreenResult.Success(it) }
    }

    /**
     * Only a Success value is mapped. Cancel results and a null value both give null, so a
     * cancelled add-payment screen produces no coordinator result.
     */
    private fun <A, B, C> ScreenResult<A, B>.ifSuccess(func: (A) -> C?): C? =
        when (this) {
            is ScreenResult.Success -> value?.let(func)
            else -> null
        }

    override fun showPurchaseLoader() {
        val fragment = arguments(PriceFreezePurchaseFragment()) { putString("contextIdKey", contextId) }
        fragment.show(activity.supportFragmentManager, PURCHASE_LOADER_TAG)
    }
}
