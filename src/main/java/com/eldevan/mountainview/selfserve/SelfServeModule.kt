/*
 * Registers a Koin factory that builds the self-serve navigator from an activity passed in as a
 * parameter, plus dependencies resolved from the container.
 */
package com.eldevan.mountainview.selfserve

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.help.HelpCenter
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.navigation.ActivityStarter
import com.eldevan.priceFreeze.crossDomain.PriceFreezeSupportPhoneDialer
import com.eldevan.tracking.forward.ForwardTrackingStore

import org.koin.dsl.bind
import org.koin.dsl.module

val selfServeModule = module {
    // factory builds a new navigator on every resolution. The bind calls make both
    // SelfServeNavigator types resolve to it.
    factory {
        // Callers must pass the activity as parameter zero; a missing or wrongly typed value makes
        // the resolution fail.
        val activity: AppCompatActivity = it[0]
        SelfServeNavigatorImpl(
            forwardTrackingStore = get<ForwardTrackingStore>(),
            contextId = id,
            activity = activity,
            activityStarter = get<ActivityStarter> { it },
            logger = get<Logger> { it },
            helpCenter = get<HelpCenter> { it },
            priceFreezeSupportPhoneDialer = get<PriceFreezeSupportPhoneDialer> { it }
        )
    } bind SelfServeNavigator::class bind com.eldevan.mountainview.remoteui.dranebex.SelfServeNavigator::class
}
