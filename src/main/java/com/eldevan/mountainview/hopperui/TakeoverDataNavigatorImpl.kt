/*
 * Shows takeover screens and funnels for the coordinator on one activity. Each open*Takeover
 * method creates a dialog fragment, puts contextId into its arguments under "contextIdKey", and
 * shows it on the activity's support fragment manager. openFunnel deserializes a Funnel from JSON
 * and starts the intent it emits. presentComponent and presentContent wrap TakeoverData with
 * IsSeenStrategy.ALWAYS, get a coordinator from TakeoverDataCoordinatorImpl's companion and call
 * start, which calls back into a navigator.
 */
package com.eldevan.mountainview.hopperui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.google.gson.JsonElement
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.protection.offers.postbooking.PostBookingTakeoverFragment
import com.eldevan.mountainview.air.shop.banner.InformationTakeoverFragment
import com.eldevan.mountainview.air.shop.banner.SmallTakeoverFragment
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid
import com.eldevan.tracking.event.trackable

class TakeoverDataNavigatorImpl(
    private val contextId: String,
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val logger: Logger
) : TakeoverDataNavigator, Navigator {

    //region TakeoverDataNavigator interface methods
    override fun openFunnel(json: JsonElement, source: FunnelSource) {
        // The JSON is parsed with the default Gson into a Funnel. The funnel's intent carries the
        // activity's uuid and parent uuid for tracking. Each intent emitted by the subscription is
        // started with no options.
        HopperGson.getDefaultGson()
            .fromJson(json, Funnel::class.java)
            .funnelIntent(
                context = SinglePageLaunchActivity.ForwardTrackingStoreContext(
                    activity = activity,
                    uuid = activity.getUuid(),
                    parentUuid = activity.getParentUuid()
                ),
                obj = null,
                source = source,
                isProgrammatic = false
            )
            .subscribe { intent ->
                activityStarter.startActivity(intent, null)
            }
    }

    override fun openInformationTakeover() {
        // Fragment tags here are the class name, so a later lookup through the fragment manager
        // must use the same name.
        InformationTakeoverFragment().arguments {
            putString("contextIdKey", contextId)
        }.also {
            it.show(activity.supportFragmentManager, InformationTakeoverFragment::class.java.name)
        }
    }

    override fun openPostBookingTakeoverOffer() {
        val fragment = PostBookingTakeoverFragment()
        // Replaces any existing arguments with a bundle that holds only the context id.
        fragment.arguments = bundleOf("contextIdKey" to contextId)
        // This tag is a fixed string, not the class name as the other two methods use.
        fragment.show(activity.supportFragmentManager, "AirPostBookingTakeoverFragment")
    }

    override fun openSmallTakeover() {
        SmallTakeoverFragment().apply {
            // Existing arguments are kept and the context id is added; a new Bundle is made only
            // when arguments is null.
            arguments = (arguments ?: Bundle()).apply {
                putString("contextIdKey", contextId)
            }
        }.show(activity.supportFragmentManager, SmallTakeoverFragment::class.java.name)
    }
    //endregion

    override fun presentComponent(component: ContentModelData.Component) = with(component){
        // Unlike presentContent, no tracking properties are attached to the wrapper here.
        when (this) {
            is TakeoverData ->
                TakeoverDataWrapper(this, TakeoverDataWrapper.IsSeenStrategy.ALWAYS)
                    .let { TakeoverDataCoordinatorImpl[activity, it] }
                    .start()

            else ->
                logger.e("Cannot handle takeover data ${javaClass.simpleName}")
        }
    }

    //region TakeoverDataNavigator interface method
    override fun presentContent(action: Action.PresentContent) = with(action.component) {
        // The action's tracking properties are copied into the wrapper, so the coordinator's
        // analytics context for remote UI takeovers includes them.
        when (this) {
            is TakeoverData ->
                TakeoverDataWrapper(
                    this,
                    TakeoverDataWrapper.IsSeenStrategy.ALWAYS,
                    trackable { putAll(action.trackingProperties) }
                )
                    .let { TakeoverDataCoordinatorImpl[activity, it] }
                    .start()
            else -> logger.e("Cannot handle takeover data ${javaClass.simpleName}")
        }
    }
    //endregion
}
