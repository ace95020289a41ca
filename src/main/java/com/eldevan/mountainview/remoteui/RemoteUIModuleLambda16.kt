/*
 * Builds Koin definitions for the remote UI module from one function object, choosing what to
 * build by an integer id fixed at construction. Koin calls invoke with the resolving scope and the
 * caller's definition parameters. Each branch pulls its dependencies from that scope and returns a
 * new instance, and nothing is cached here between calls. Id 0 assembles the flow side-effect
 * handler from a caller-supplied activity and navigation plus many scope-resolved handlers. Id 1
 * builds the lodging experiments manager, and every other id falls through to the homes list
 * details tracker.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.air.protection.offers.ProtectionOffersCoordinatorCompanionLambda0
import com.eldevan.browser.BrowserNavigator
import com.eldevan.experiments.SharedExperiments
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.experiments.LodgingExperimentsManagerImpl
import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.list.details.HomesListDetailsTrackerImpl
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.SettingsHandler
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.loader.PublishValueHandler
import com.eldevan.remote_ui.navigation.AuthenticationSideEffectHandler
import com.eldevan.remote_ui.navigation.BackgroundSideEffectHandler
import com.eldevan.remote_ui.navigation.FlowSideEffectHandlerImpl
import com.eldevan.remote_ui.navigation.FunnelSideEffectHandler
import com.eldevan.remote_ui.navigation.GroundSideEffectHandler
import com.eldevan.remote_ui.navigation.HomesSideEffectHandler
import com.eldevan.remote_ui.navigation.JsonViewerSideEffectHandler
import com.eldevan.remote_ui.navigation.DranebexSideEffectHandler
import com.eldevan.remote_ui.navigation.LodgingSideEffectHandler
import com.eldevan.remote_ui.navigation.OfflineSideEffectHandler
import com.eldevan.remote_ui.navigation.PaymentSideEffectHandler
import com.eldevan.remote_ui.navigation.SocialSideEffectHandler
import com.eldevan.remote_ui.navigation.SpecializedActionsSideEffectHandler
import com.eldevan.remote_ui.navigation.SubmitSideEffectHandler
import com.eldevan.remote_ui.navigation.SubscriptionSideEffectHandler
import com.eldevan.remote_ui.navigation.SystemActionsSideEffectHandler
import com.eldevan.remote_ui.navigation.TrackingPingSideEffectHandler

import org.koin.core.KoinApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// classId selects which Koin definition this shared factory builds.
class RemoteUIModuleLambda16(private val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
    /**
     * The return type is Any because the branches produce unrelated types, so the caller's
     * definition must pair each id with the type it expects. Any exception from a lookup escapes
     * to Koin, except the one handled around PublishValueHandler.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // There is no else branch: matched cases return directly, and unmatched ids continue to
        // the final return below.
        when (this.classId) {
            0 -> {
                // Takes the first parameter value that is a HopperCoreActivity, so its position
                // among the other values doesn't matter. If several are passed, only the first is
                // used. If none is present, first throws NoSuchElementException and the definition
                // fails.
                val activity = parameters.values.first { it is HopperCoreActivity } as HopperCoreActivity
                // Uses the same lookup as the activity, so a caller asking for id 0 must pass both
                // an activity and a navigation.
                val navigation = parameters.values.first { it is RemoteUINavigation } as RemoteUINavigation
                // Kotlin evaluates these arguments left to right, so dependencies resolve in this
                // order and the first failing get aborts construction. Each handler lookup
                // receives a new ProtectionOffersCoordinatorCompanionLambda0 built around the
                // caller's parameters. FlowCoordinator, PublishStateHandler and
                // SpecializedRegistry are resolved with no parameters. PublishValueHandler is the
                // only optional dependency: if it can't be resolved, an error is logged through
                // the Koin logger and null is passed in its place.
                return FlowSideEffectHandlerImpl(
                    scope.get(FlowCoordinator::class, null, null),
                    scope.id,
                    activity,
                    navigation,
                    scope.get<SubmitSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<LodgingSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<DranebexSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<JsonViewerSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<FunnelSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<AuthenticationSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<BackgroundSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<SocialSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<SubscriptionSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<GroundSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<PaymentSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<HomesSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<BrowserNavigator>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<PublishStateHandler>(qualifier = null, parameters = null),
                    try { scope.get<PublishValueHandler>(qualifier = null, parameters = null) } catch (e: Exception) { KoinApplication.logger.error("Can't get instance for ${PublishValueHandler::class}"); null },
                    scope.get<SystemActionsSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<SettingsHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<SpecializedActionsSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<OfflineSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<TrackingPingSideEffectHandler>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)),
                    scope.get<SpecializedRegistry>(qualifier = null, parameters = null)
                )
            }
            // Needs only SharedExperiments from the scope and ignores the definition parameters.
            1 -> return LodgingExperimentsManagerImpl(scope.get<SharedExperiments>(qualifier = null, parameters = null))
        }
        // Reached for any id other than 0 and 1, for example 2 or -1, so an unexpected id yields a
        // tracker rather than an error. The BaseHomesTracker lookup receives the caller's
        // parameters through the same wrapper used in the id 0 branch.
        return HomesListDetailsTrackerImpl(scope.get<BaseHomesTracker>(qualifier = null, parameters = ProtectionOffersCoordinatorCompanionLambda0(parameters)))
    }
}
