/*
 * Adds two definitions to the given scope set under its qualifier. The travel dates provider is
 * scoped and built once per scope instance, while the travel dates manager is a factory and built
 * on each request. The manager factory gets its provider from the same scope, so all managers made
 * inside one scope instance see the same provider. Each addition is preceded by a duplicate check
 * that throws instead of replacing.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesProvider
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.error.DefinitionOverrideException
import org.koin.dsl.ScopeSet

internal object TravelDatesScopeDefinition2 : Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        run {
            val qualifier = scopeSet.qualifier
            val kind = Kind.Scoped
            val definition = BeanDefinition<Any>(
                null, qualifier,
                TravelDatesProvider::class
            )

            definition.definition = TravelDatesProviderScopedFactory
            definition.kind = kind
            definition.options = Options(false, false)

            val definitions = scopeSet.definitions

            // A scope may hold only one definition per type and qualifier
            val duplicate = definitions.contains(definition)
            val scopeQualifier = scopeSet.qualifier

            // If the set already holds an equal provider definition, nothing is added and the
            // manager block never runs. A second call on the same set, for instance, stops here.
            if (duplicate) {
                throw DefinitionOverrideException("Can't add definition $definition for scope $scopeQualifier as it already exists")
            } else {
                definitions += definition
            }
        }

        run {
            val qualifier = scopeSet.qualifier
            val kind = Kind.Factory
            val definition = BeanDefinition<Any>(
                null, qualifier,
                TravelDatesManager::class
            )

            definition.definition = TravelDatesManagerFactory
            definition.kind = kind
            definition.options = Options(false, false)

            val definitions = scopeSet.definitions
            val duplicate = definitions
                .contains(definition)
            val scopeQualifier = scopeSet.qualifier

            // A clash found here leaves the provider from the first block already in the set.
            if (duplicate) {
                throw DefinitionOverrideException("Can't add definition $definition for scope $scopeQualifier as it already exists")
            } else {
                definitions += definition
            }
        }
    }
}
