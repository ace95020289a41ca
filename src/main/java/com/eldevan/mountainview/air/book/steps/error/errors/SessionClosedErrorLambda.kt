/*
 * Holds one function object that does one of three unrelated jobs, chosen by the classId fixed at
 * construction. It can tag a tracking wrapper, map a Throwable to a pending exchange result, or
 * register the homes gallery factories in a Koin scope. Callers must pass input of the type the
 * chosen branch casts to, or a ClassCastException is thrown. Any classId other than 0 or 1 takes
 * the registration branch, which mutates the given ScopeSet and returns Unit.
 */
package com.eldevan.mountainview.air.book.steps.error.errors

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.mountainview.homes.list.details.gallery.HomesGalleryNavigator
import com.eldevan.mountainview.homes.list.details.views.gallery.HomesGalleryCoordinator
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryViewModel
import com.eldevan.mountainview.koin.starter.homes.search.HomesGalleryKoinModuleLambda1
import com.eldevan.mountainview.remoteui.RemoteUIModuleLambda12
import com.eldevan.mountainview.remoteui.RemoteUIModuleLambda13
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.utils.Option
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.error.DefinitionOverrideException
import org.koin.dsl.ScopeSet

class SessionClosedErrorLambda(private val classId: Int) : (Any?) -> Any? {
    /**
     * Branch 0 returns whatever put returns on the wrapper. Branch 1 uses the Throwable only for
     * the cast and always yields Option of PENDING.
     */
    override fun invoke(input: Any?): Any? = when (classId) {
        0 -> (input as ContextualMixpanelWrapper).put("type", "SessionClosed")
        1 -> {
            // The cast only checks the type, so a non-Throwable input fails here before any result
            // is built.
            input as Throwable
            Option(ExchangePriceQuoteProvider.ExchangeBookResult.PENDING)
        }
        else -> {
            // Factory definitions for the homes gallery scope
            val set = input as ScopeSet
            val qualifier = set.qualifier
            // Each definition gets no explicit name, takes the scope set's qualifier, and is a
            // Factory that is not created at start and does not allow override.
            val coordinator = BeanDefinition<HomesGalleryCoordinator>(null, qualifier, HomesGalleryCoordinator::class)
            coordinator.definition = HomesGalleryKoinModuleLambda1()
            coordinator.kind = Kind.Factory
            coordinator.options.isCreatedAtStart = false
            coordinator.options.override = false
            val definitions = set.definitions
            // A definition the set already contains is rejected with DefinitionOverrideException
            // instead of being added. The checks run in order, so a failure on a later definition
            // leaves the earlier ones already added.
            if (definitions.contains(coordinator)) {
                throw DefinitionOverrideException("Can't add definition $coordinator for scope $qualifier as it already exists")
            }
            definitions.add(coordinator)
            val navigator = BeanDefinition<HomesGalleryNavigator>(null, qualifier, HomesGalleryNavigator::class)
            navigator.definition = RemoteUIModuleLambda12(1)
            navigator.kind = Kind.Factory
            navigator.options.isCreatedAtStart = false
            navigator.options.override = false
            if (definitions.contains(navigator)) {
                throw DefinitionOverrideException("Can't add definition $navigator for scope $qualifier as it already exists")
            }
            definitions.add(navigator)
            val viewModel = BeanDefinition<HomesGalleryViewModel>(null, qualifier, HomesGalleryViewModel::class)
            viewModel.definition = RemoteUIModuleLambda13(1)
            viewModel.kind = Kind.Factory
            viewModel.options.isCreatedAtStart = false
            viewModel.options.override = false
            if (definitions.contains(viewModel)) {
                throw DefinitionOverrideException("Can't add definition $viewModel for scope $qualifier as it already exists")
            }
            definitions.add(viewModel)
            Unit
        }
    }
}
