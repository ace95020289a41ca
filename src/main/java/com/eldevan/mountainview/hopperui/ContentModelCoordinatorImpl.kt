/*
 * Chooses and opens the screen for one wrapped content model, delegating every screen change to
 * the navigator. The companion's get builds a fresh dependency scope for each content model,
 * registers the wrapper in that scope and resolves a coordinator from it. start and funnelAction
 * are then called on the coordinator it returns.
 */
package com.eldevan.mountainview.hopperui

import android.app.Activity
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.model.takeover.ContentModelWrapper
import com.eldevan.ktx.exhaustive
import com.eldevan.logger.Logger
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.tracking.event.Trackable
import java.util.UUID
import org.koin.core.KoinComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.parametersOf

/**
 * Opens the screen that matches a content model through the navigator.
 */
class ContentModelCoordinatorImpl(
    private val navigator: ContentModelNavigator,
    private val wrapper: ContentModelWrapper<ContentModelData>,
    private val logger: Logger
) : ContentModelCoordinator {

    /**
     * Dispatches on the runtime type of the content model. A SmallTakeover whose uniqueId equals
     * "PriceDropAwarenessTakeover" opens the price-drop screen, and any other SmallTakeover opens
     * the generic small takeover. Unmatched types are logged as errors and nothing opens.
     */
    override fun start() {
        when (wrapper.contentModel) {
            is ContentModelData.Component.HomeScreenTakeover.WalletOnboarding -> navigator.openWalletOnboarding()

            is ContentModelData.Component.SmallTakeover -> {
                if ((wrapper.contentModel as ContentModelData.Component.SmallTakeover).uniqueId == "PriceDropAwarenessTakeover") navigator.openPriceDropTakeover()
                else navigator.openSmallTakeover()
            }

            is ContentModelData.Component.InformationTakeover -> navigator.openInformationTakeover()

            else -> logger.e("Cannot handle content model ${wrapper.contentModel.javaClass.simpleName}")
        }.exhaustive
    }

    override fun funnelAction(action: Action.Funnel, source: FunnelSource) {
        navigator.openFunnel(action.funnel, source)
    }

    companion object : KoinComponent {

        /**
         * Each call creates a new scope keyed by a random UUID, so two calls never share a
         * wrapper. The definition has to be saved before scope.get runs, so that the resolved
         * coordinator can receive this wrapper. The activity is passed as a resolution parameter.
         */
        fun get(
            activity: Activity,
            contentModel: ContentModelData,
            openMethod: ContentModelWrapper.OpenMethod,
            extraTrackingProperties: Trackable? = null
        ): ContentModelCoordinator {
            getKoin().let {
                val id = UUID.randomUUID().toString()

                val scope = it.getOrCreateScope(id, Scopes.contentModel)
                val wrapper = ContentModelWrapper(contentModel, openMethod, extraTrackingProperties)

                // Root scopes get a single definition, other scopes a scoped one
                val definition = if (scope.isRoot)
                    BeanDefinition<ContentModelWrapper<ContentModelData>>(contentModelQualifier, null, ContentModelWrapper::class).apply {
                        // The lambda returns the captured instance, so every lookup in this scope
                        // yields the same wrapper.
                        this.definition = { wrapper }
                        kind = Kind.Single
                    }
                else
                    BeanDefinition<ContentModelWrapper<ContentModelData>>(contentModelQualifier, scope.scopeDefinition?.qualifier, ContentModelWrapper::class).apply {
                        this.definition = { wrapper }
                        kind = Kind.Scoped
                    }
                scope.beanRegistry.saveDefinition(definition)

                // Resolves a ContentModelCoordinator from the new scope, with the activity as
                // parameter.
                return scope.get { parametersOf(activity) }
            }
        }

    }

}
