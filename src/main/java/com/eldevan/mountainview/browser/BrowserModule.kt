/*
 * Koin module that builds new browser objects on each request. Parameters passed for the
 * coordinator are forwarded to the navigator and then to the activity starter, and the navigator
 * reads its Activity from parameter index 0.
 */
package com.eldevan.mountainview.browser

import com.eldevan.browser.BrowserCoordinator
import com.eldevan.browser.BrowserCoordinatorImpl
import com.eldevan.browser.BrowserNavigator
import com.eldevan.browser.BrowserNavigatorImpl
import com.eldevan.browser.WebViewTrackerImpl
import com.eldevan.navigation.ActivityStarter
import com.eldevan.tracking.Tracker
import android.app.Activity
import org.koin.dsl.module

val browserModule = module {
    factory<BrowserCoordinator> { params ->
        BrowserCoordinatorImpl(get<BrowserNavigator> { params })
    }
    factory<BrowserNavigator> { params -> BrowserNavigatorImpl(id, params.get<Activity>(0), get<ActivityStarter> { params }, WebViewActivity::class) }

    // Only the parameters are forwarded, so the shared Tracker receives the same parameters the
    // caller gave.
    factory<com.eldevan.browser.WebViewActivity.Tracker> { params -> WebViewTrackerImpl(get<Tracker> { params }) }
}
