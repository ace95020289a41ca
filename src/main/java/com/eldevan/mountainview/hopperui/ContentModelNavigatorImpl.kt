/*
 * Turns navigation requests into Android screens for one activity and context id. presentContent
 * and presentComponent go back through ContentModelCoordinatorImpl.get, which picks the screen and
 * calls one of the open methods here. Each takeover is a dialog fragment shown on the activity's
 * fragment manager, carrying the context id in its arguments. The wallet and funnels are launched
 * as activities through the activity starter.
 */
package com.eldevan.mountainview.hopperui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonElement
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.model.takeover.ContentModelWrapper
import com.eldevan.mountainview.air.pricedrop.home.PriceDropHomeScreenTakeoverFragment
import com.eldevan.mountainview.air.shop.banner.InformationTakeoverFragment
import com.eldevan.mountainview.air.shop.banner.SmallTakeoverFragment
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.wallet.WalletActivity
import com.eldevan.mountainview.wallet.takeover.WalletOnboardingFragment
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid
import com.eldevan.tracking.event.trackable

class ContentModelNavigatorImpl(
    private val contextId: String,
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter
) : ContentModelNavigator, Navigator {

    /**
     * Marks the open as manual and copies the action's tracking properties into the extra tracking
     * data.
     */
    override fun presentContent(action: Action.PresentContent) {
        ContentModelCoordinatorImpl
            .get(activity,
                contentModel = action.component,
                openMethod = ContentModelWrapper.OpenMethod.MANUAL,
                extraTrackingProperties = trackable { putAll(action.trackingProperties) }
            ).start()
    }

    /**
     * Same path as presentContent, with no extra tracking properties.
     */
    override fun presentComponent(component: ContentModelData.Component) {
        ContentModelCoordinatorImpl
            .get(activity, component, ContentModelWrapper.OpenMethod.MANUAL)
            .start()
    }

    override fun openSmallTakeover() =
        SmallTakeoverFragment()
            .apply {
                // Reuses any existing argument bundle so earlier entries survive, then adds the
                // context id under Navigator.ContextIdKey.
                arguments = (arguments ?: Bundle()).apply {
                    putString(Navigator.ContextIdKey, contextId)
                }
            }
            .show(activity.supportFragmentManager, SmallTakeoverFragment::class.java.name)

    /**
     * Passes the context id under the same key through the arguments helper before showing the
     * dialog.
     */
    override fun openInformationTakeover() =
        InformationTakeoverFragment()
            .arguments { putString(Navigator.ContextIdKey, contextId) }
            .show(activity.supportFragmentManager, InformationTakeoverFragment::class.java.name)

    override fun openWalletOnboarding() =
        WalletOnboardingFragment()
            .apply {
                arguments = (arguments ?: Bundle()).apply {
                    putString(Navigator.ContextIdKey, contextId)
                }
            }
            .show(activity.supportFragmentManager, WalletOnboardingFragment::class.java.name)

    override fun openPriceDropTakeover() =
        PriceDropHomeScreenTakeoverFragment()
            .apply {
                arguments = (arguments ?: Bundle()).apply {
                    putString(Navigator.ContextIdKey, contextId)
                }
            }
            .show(activity.supportFragmentManager, PriceDropHomeScreenTakeoverFragment::class.java.name)

    /**
     * The context id travels as an intent extra under the same key the takeover fragments use.
     */
    override fun openWallet() = activityStarter.startActivity(
        Intent(activity, WalletActivity::class.java)
            .putExtra(Navigator.ContextIdKey, contextId),
        null
    )

    /**
     * The raw JSON is parsed with the app's default Gson into a Funnel. The activity is wrapped in
     * a tracking context carrying its own id and its parent's id. The activity starts only when
     * the resulting intent is emitted to the subscriber.
     */
    override fun openFunnel(json: JsonElement, source: FunnelSource) {
        HopperGson
            .getDefaultGson()
            .fromJson(json, Funnel::class.java)
            .funnelIntent(
                SinglePageLaunchActivity.ForwardTrackingStoreContext(activity, activity.getUuid(), activity.getParentUuid()),
                null,
                source,
                false
            )
            .subscribe { activityStarter.startActivity(it, null) }
    }
}
