/*
 * Lets callers write ProtectionOffersNavigator(activity, activityStarter, browserNavigator), an
 * operator invoke on the interface's companion that passes the three arguments straight to the
 * ProtectionOffersNavigatorImpl constructor.
 */
@file:JvmName("ProtectionOffersNavigatorImplKt")

package com.eldevan.mountainview.air.protection.offers

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.protection.offers.ProtectionOffersNavigator
import com.eldevan.browser.BrowserNavigator
import com.eldevan.navigation.ActivityStarter

operator fun ProtectionOffersNavigator.Companion.invoke(
    activity: AppCompatActivity,
    activityStarter: ActivityStarter,
    browserNavigator: BrowserNavigator,
): ProtectionOffersNavigatorImpl {
    return ProtectionOffersNavigatorImpl(activity, activityStarter, browserNavigator)
}
