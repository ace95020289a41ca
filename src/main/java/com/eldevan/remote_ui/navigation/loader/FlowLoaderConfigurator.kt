/*
 * Creates a new Koin scope for each flow loader and registers the caller's lambdas as factories
 * for FlowConfiguration and PublishStateHandler. It then resolves the configuration to register
 * its analytics context and loading configuration as scoped values. The configure extension stores
 * the scope id in the fragment's arguments under "contextIdKey". obtainScope must save the
 * FlowConfiguration definition before the get calls that resolve it.
 */
package com.eldevan.remote_ui.navigation.loader

import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowLoaderFragment
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.navigation.FlowScopes
import java.util.UUID
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public object FlowLoaderConfigurator : Navigator, KoinComponent {

    /**
     * Always resolves against the global Koin context, so Koin must be started before any method
     * here runs.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin

    public fun <T : FlowLoaderFragment> T.configure(
        configuration: Scope.(DefinitionParameters) -> FlowConfiguration,
        publishStateHandler: Scope.(DefinitionParameters) -> PublishStateHandler,
    ): T {
        // The scope is built first so that its id exists to store in the arguments.
        val scope = obtainScope(configuration, publishStateHandler)
        return arguments {
            putString("contextIdKey", scope.id)
        }
    }

    /**
     * A random UUID is the scope id, so every call creates a separate scope instead of reusing
     * one.
     */
    public fun obtainScope(
        configuration: Scope.(DefinitionParameters) -> FlowConfiguration,
        publishStateHandler: Scope.(DefinitionParameters) -> PublishStateHandler,
    ): Scope = getKoin().createScope(UUID.randomUUID().toString(), FlowScopes.flowLoadingScope).apply {
        beanRegistry.saveDefinition(
            BeanDefinition<FlowConfiguration>(
                null,
                FlowScopes.flowLoadingScope,
                FlowConfiguration::class,
            ).apply {
                definition = configuration
                // Factory kind runs the lambda on every lookup, so each get below builds a new
                // FlowConfiguration.
                kind = Kind.Factory
            }
        )
        beanRegistry.saveDefinition(
            BeanDefinition<PublishStateHandler>(
                null,
                FlowScopes.flowLoadingScope,
                PublishStateHandler::class,
            ).apply {
                definition = publishStateHandler
                kind = Kind.Factory
            }
        )

        // Scoped definitions hold the values resolved from the flow configuration at creation time.
        val analyticsContext = get<FlowConfiguration>().analyticsContext
        beanRegistry.saveDefinition(
            BeanDefinition<AnalyticsContext>(
                null,
                scopeDefinition?.qualifier,
                AnalyticsContext::class,
            ).apply {
                // The lambda returns the value captured above, so every lookup in this scope
                // yields that same object.
                definition = { analyticsContext }
                kind = Kind.Scoped
            }
        )

        // A second factory resolution, which is a different FlowConfiguration instance from the
        // one used for analyticsContext.
        val loadingConfiguration = get<FlowConfiguration>().loadingConfiguration
        beanRegistry.saveDefinition(
            BeanDefinition<LoadingConfiguration>(
                null,
                scopeDefinition?.qualifier,
                LoadingConfiguration::class,
            ).apply {
                definition = { loadingConfiguration }
                kind = Kind.Scoped
            }
        )
    }

}
