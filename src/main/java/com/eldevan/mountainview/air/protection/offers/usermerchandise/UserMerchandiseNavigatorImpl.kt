/*
 * Carries out the flow's navigation from a single AppCompatActivity. Activities are started
 * through the activity starter, dialogs and the purchase loader go through the activity's fragment
 * manager, and links go to the browser or remote UI navigators. Every screen it creates is given
 * the flow's context id, mostly under the contextIdKey argument. Payment method management instead
 * creates its own dependency scope on each call and closes it after a selection.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.offers.usermerchandise.confirmation.ProtectionConfirmationActivity
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.protection.offers.info.OfferInfoFragment
import com.eldevan.mountainview.air.protection.offers.usermerchandise.confirmation.info.ConfirmationInfoFragment
import com.eldevan.mountainview.air.protection.offers.usermerchandise.learn.OfferLearnMoreFragment
import com.eldevan.mountainview.air.protection.offers.usermerchandise.offer.traveler.TravelerCountSelectionFragment
import com.eldevan.mountainview.air.protection.offers.usermerchandise.purchase.PurchaseActivity
import com.eldevan.mountainview.air.protection.offers.usermerchandise.purchase.loader.PurchaseLoaderFragment
import com.eldevan.mountainview.air.protection.offers.usermerchandise.trip.TripSelectionActivity
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.remoteui.payment.PaymentScope
import com.eldevan.navigation.ActivityStarter
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment
import com.eldevan.remote_ui.payment.RemoteUIPaymentCoordinator
import com.eldevan.remote_ui.payment.RemoteUIPaymentParametersProviderImpl
import com.eldevan.sso_views.SSOCoordinator
import java.util.UUID
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class UserMerchandiseNavigatorImpl(
    private val contextId: String,
    private val activity: AppCompatActivity,
    private val browserNavigator: BrowserNavigator,
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    private val activityStarter: ActivityStarter,
) : UserMerchandiseNavigator {

    override fun startPurchaseLoader() {
        val fragment = PurchaseLoaderFragment().apply {
            arguments = bundleOf("contextIdKey" to contextId)
        }
        // replace removes any fragment already in the content container, so the loader takes its
        // place instead of stacking on top; commit schedules the transaction rather than running
        // it at once.
        activity.supportFragmentManager.beginTransaction()
            .replace(com.appsflyer.R.id.content, fragment, "UserMerchandisePurchaseLoader")
            .commit()
    }

    override fun openPurchaseScreen() {
        // Every activity launch here passes null as the second startActivity argument.
        activityStarter.startActivity(Intent(activity, PurchaseActivity::class.java).also { intent ->
            intent.putExtra("contextIdKey", contextId)
        }, null)
    }

    override fun openConfirmationScreen() {
        activityStarter.startActivity(
            Intent(
                activity,
                ProtectionConfirmationActivity::class.java
            ).also { intent ->
                intent.putExtra("contextIdKey", contextId)
            }, null)
    }

    override fun openHomeScreen() {
        activityStarter.startActivity(SinglePageLaunchActivity.getIntent(activity).also { intent ->
            intent.putExtra("contextIdKey", contextId)
            // Assigning flags replaces any that getIntent set; NEW_TASK with CLEAR_TASK clears the
            // current task so the home screen becomes its root and back does not return into the
            // offer flow.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }, null)
    }

    override fun showConfirmationScreenInfo() {
        ConfirmationInfoFragment().apply {
            arguments = bundleOf("contextIdKey" to contextId)
        }.show(activity.supportFragmentManager, "UserMerchandiseConfirmationInfo")
    }

    override fun openRemoteUILink(url: String) {
        remoteUiLinkNavigator.initiateRemoteUILink(url)
    }

    override fun openTripSelectionScreen() {
        activityStarter.startActivity(Intent(activity, TripSelectionActivity::class.java).also { intent ->
            intent.putExtra("contextIdKey", contextId)
        }, null)
    }

    override fun openUrl(url: String) {
        browserNavigator.openLinkInFramedWebView(url)
    }

    override fun openOfferInfoScreen(offerInfo: InfoScreen) {
        OfferInfoFragment.newInstance(contextId, offerInfo)
            .show(activity.supportFragmentManager, "openUserMerchandiseOfferInfoScreen")
    }

    override fun showTravelerCountDialog() {
        TravelerCountSelectionFragment().apply {
            arguments = bundleOf("contextIdKey" to contextId)
        }.show(
            activity.supportFragmentManager,
            TravelerCountSelectionFragment::class.java.name
        )
    }

    override fun openManagePaymentMethodScreen(onPaymentSelected: (PaymentMethod) -> Unit) {
        val source = SSOCoordinator.Source.TripProtectionOffers
        // A random UUID names a fresh scope on each call, so repeated opens never reuse a scope
        // id.
        val id = UUID.randomUUID()
        val scope = GlobalContext.get().koin.createScope(id.toString(), PaymentScope.payment)
        // The parameters provider is configured before the payment coordinator is fetched from the
        // same scope and started: no CVV, no banner, no preselected method, and the trip
        // protection offers source.
        scope.get<RemoteUIPaymentParametersProviderImpl>()
            .apply {
                requireCvv = false
                bannerMessage = null
                selectedPaymentMethodId = null
                // The this prefix is needed because the local source val shadows the provider's
                // property.
                this.source = source
                // The payment scope is released once a method has been picked
                this.onPaymentSelected = { paymentMethod ->
                    onPaymentSelected(paymentMethod)
                    scope.close()
                }
            }

        scope.get<RemoteUIPaymentCoordinator>(parameters = { parametersOf(activity) })
            .startPayment(BaseRemoteUIPaymentFragment.Mode.SELECT, null)
    }

    override fun openLearnMoreScreen() {
        OfferLearnMoreFragment().arguments {
            putString("contextIdKey", contextId)
        }.show(
            activity.supportFragmentManager, "openUserMerchandiseOfferLearnMoreScreen"
        )
    }
}
