package com.eldevan.mountainview.remoteui

import com.eldevan.mountainview.remoteui.attestation.AppAttestationTracker
import com.eldevan.mountainview.remoteui.background.PlayIntegrityHandler
import com.eldevan.mountainview.remoteui.background.RecaptchaHandler
import com.eldevan.navigation.FragmentStarter
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineManager
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineSource
import com.eldevan.remote_ui.loader.FlowCache
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.FlowScopes
import com.eldevan.remoteui.RemoteUILinkHandler
import com.eldevan.serviceinitializer.ServiceInitializer
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Factories build a new instance on every lookup, while singles are shared. RecaptchaHandler is
 * also bound as ServiceInitializer, so resolving that type returns the same shared handler. The
 * flow loading and flow scopes get their own scoped definitions.
 */
val remoteUIModule: Module.() -> Unit = {

    factory<FlowCoordinatorStarter> { flowCoordinatorStarterDefinition() }
    factory<FragmentStarter> { fragmentStarterDefinition() }
    factory<AppAttestationTracker> { appAttestationTrackerDefinition() }
    factory<RemoteUILinkHandler> { remoteUILinkHandlerDefinition() }

    single<RecaptchaHandler> { recaptchaHandlerDefinition() } bind ServiceInitializer::class
    single<PlayIntegrityHandler> { playIntegrityHandlerDefinition() }

    //region Flow & RemoteUI Scopes

    scope(FlowScopes.flowLoadingScope, flowLoadingScopeDefinition)

    factory<SpecializedRegistry> { specializedRegistryDefinition() }

    single<FlowCache> { flowCacheDefinition() }

    scope(FlowScopes.flowScope, flowScopeDefinition)

    //endregion

    //region Offline

    single<RemoteUIOfflineSource> { remoteUIOfflineSourceDefinition() }

    single<RemoteUIOfflineManager> { remoteUIOfflineManagerDefinition() }

    //endregion
}
