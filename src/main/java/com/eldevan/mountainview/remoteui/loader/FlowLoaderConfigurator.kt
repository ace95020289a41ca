/*
 * Creates a new Koin scope for each flow and registers the given configuration lambda in it. The
 * scope id is then stored in a loader fragment's arguments under "contextIdKey". configure calls
 * obtainScope first, so the scope and its definition exist before the id is written to the
 * fragment.
 */
package com.eldevan.mountainview.remoteui.loader

import com.eldevan.mountainview.remoteui.FlowScopes
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.loader.FlowLoaderFragment
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlowLoaderConfigurator : KoinComponent, Navigator {

    fun obtainScope(configuration: (Scope, DefinitionParameters) -> FlowConfiguration): Scope {
        val koin = getKoin()
        // A random UUID gives each call its own scope id, so separate flows get separate scopes
        // and separate configurations.
        val contextId = UUID.randomUUID().toString()
        val scope = koin.createScope(contextId, FlowScopes.flowScope)
        // Registers the configuration as a factory definition inside the new flow scope
        val definition = BeanDefinition<FlowConfiguration>(null, FlowScopes.flowScope, FlowConfiguration::class)
        definition.definition = configuration
        // Factory kind makes Koin run the lambda on every lookup in this scope, so each lookup
        // returns a new FlowConfiguration instead of a cached one.
        definition.kind = Kind.Factory
        scope.beanRegistry.saveDefinition(definition)
        return scope
    }

    fun <T : FlowLoaderFragment> T.configure(configuration: (Scope, DefinitionParameters) -> FlowConfiguration): T {
        val scope = obtainScope(configuration)
        arguments {
            putString("contextIdKey", scope.id)
        }
        return this
    }
}
