/*
 * Registers Koin factories for the help center's coordinator, navigator and activity tracker
 * inside the Scopes.helpCenter scope. Each nested get passes the caller's parameters (it) on, so
 * the activity given when resolving the coordinator reaches the navigator. Factories build a new
 * instance on every resolution.
 */
package com.eldevan.mountainview.helpcenter

import com.google.gson.Gson
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.experiments.ExperimentsHelper
import com.eldevan.help.views.ghc.HelpCenterCoordinator as GhcHelpCenterCoordinator
import com.eldevan.help.views.ghc.Scopes
import com.eldevan.mountainview.lodging.PhoneDialer
import com.eldevan.navigation.ActivityStarter
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.forward.ForwardTrackingTracker

import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * Qualifier that picks which EntryPoint binding the tracker receives.
 */
val entryPoint = Scopes.entryPoint

val helpCenterModule = module {
    scope(Scopes.helpCenter) {

        factory<HelpCenterCoordinator> {
            HelpCenterCoordinatorImpl(
                navigator = get<HelpCenterCoordinatorImpl.Navigator> { it },
                remoteUiLinkNavigator = get<RemoteUiLinkNavigator> { it },
                browserNavigator = get<BrowserNavigator> { it },
                phoneDialer = get<PhoneDialer> { it },
            )
        }

        // The activity must be the first injection parameter, since it[0] reads it, and contextId
        // takes the scope's id.
        factory<HelpCenterCoordinatorImpl.Navigator> {
            HelpCenterNavigator(
                contextId = id,
                activity = it[0],
                activityStarter = get<ActivityStarter> { it },
                browserNavigator = get<BrowserNavigator> { it },
                gson = get<Gson>(),
            )
        }

        // EntryPoint is looked up by the entryPoint qualifier, not taken from the injection
        // parameters.
        factory<HelpCenterActivity.Tracker> {
            HelpCenterTrackerImpl(
                get<GhcHelpCenterCoordinator.EntryPoint>(entryPoint),
                get<ForwardTrackingTracker> { it }
            )
        }
    }
}
