/*
 * Builds the core Homes part of a Koin dependency graph. It is a Function1 over Module, so
 * invoking it with a module adds two Homes scopes and then sixteen module-level definitions to
 * that module. Each definition follows the same pattern: a BeanDefinition keyed by its class,
 * given its creation lambda (HomesCoreModuleLambda3 to 18, in order) and its Kind, then declared
 * with Options(false, false). Fifteen are factories. GlobalTrackingPropertiesProvider is the only
 * singleton. The ActivityLifecycleCallbacks binding is the only one given HOMES_ENTRY_TRACKER as
 * its first constructor argument.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.experiment.ExperimentManager
import com.eldevan.mountainview.homes.core.mapper.RelativeTimeFormatter
import com.eldevan.mountainview.homes.core.mapper.banners.HomesBannersMapper
import com.eldevan.mountainview.homes.core.tracking.AmplitudeIdGenerator
import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesImageMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesRuleMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesSavingsMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.content.AdditionalContentMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.content.AdditionalListContentMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.item.HomesItemMapper
import com.eldevan.mountainview.homes.ui.core.navigation.ClosableNavigator
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

/**
 * Registers the core Homes scopes and definitions on a Koin module.
 */
internal object HomesCoreModuleInitializer: Function1<Module, Unit> {
    /**
     * Mutates the module passed in and returns Unit, so it should be applied once per module. With
     * override off in every Options, a second declaration of the same type and qualifier is not
     * meant to replace the first.
     */
    override fun invoke(module: Module): Unit {
        // Definitions built by HomesCoreModuleLambda1 belong to the searchHomes scope, not to the
        // module root. They resolve only inside a scope opened with that qualifier.
        module.scope(HomesScopes.searchHomes, HomesCoreModuleLambda1)
        // Same as above for detailsHomes, whose contents come from HomesCoreModuleLambda2. The two
        // scopes are declared separately, so instances in one are not shared with the other.
        module.scope(HomesScopes.detailsHomes, HomesCoreModuleLambda2)
        // Both leading nulls leave the definition without a qualifier, so it is resolved by type
        // alone. The definition lambda and the kind are set inside apply, before declareDefinition
        // sees the object, so the module never holds a half-built definition.
        module.declareDefinition(
            BeanDefinition<BaseHomesTracker>(
                null,
                null,
                BaseHomesTracker::class
            ).apply {
                this.definition = HomesCoreModuleLambda3
                // Factory means Koin runs the lambda on every get or inject, so each caller
                // receives its own BaseHomesTracker. The same holds for every other Factory below.
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        module.declareDefinition(
            BeanDefinition<ImageLoadTracker>(
                null,
                null,
                ImageLoadTracker::class
            ).apply {
                this.definition = HomesCoreModuleLambda4
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        module.declareDefinition(
            BeanDefinition<RelativeTimeFormatter>(
                null,
                null,
                RelativeTimeFormatter::class
            ).apply {
                this.definition = HomesCoreModuleLambda5
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        module.declareDefinition(
            BeanDefinition<AmplitudeIdGenerator>(
                null,
                null,
                AmplitudeIdGenerator::class
            ).apply {
                this.definition = HomesCoreModuleLambda6
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        module.declareDefinition(
            BeanDefinition<ClosableNavigator>(
                null,
                null,
                ClosableNavigator::class
            ).apply {
                this.definition = HomesCoreModuleLambda7
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        module.declareDefinition(
            BeanDefinition<HomesRuleMapper>(
                null,
                null,
                HomesRuleMapper::class
            ).apply {
                this.definition = HomesCoreModuleLambda8
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        module.declareDefinition(
            BeanDefinition<HomesImageMapper>(
                null,
                null,
                HomesImageMapper::class
            ).apply {
                this.definition = HomesCoreModuleLambda9
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        module.declareDefinition(
            BeanDefinition<HomesSavingsMapper>(
                null,
                null,
                HomesSavingsMapper::class
            ).apply {
                this.definition = HomesCoreModuleLambda10
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        module.declareDefinition(
            BeanDefinition<ExperimentManager>(
                null,
                null,
                ExperimentManager::class
            ).apply {
                this.definition = HomesCoreModuleLambda11
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        module.declareDefinition(
            BeanDefinition<HomesBannersMapper>(
                null,
                null,
                HomesBannersMapper::class
            ).apply {
                this.definition = HomesCoreModuleLambda12
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        module.declareDefinition(
            BeanDefinition<AdditionalContentMapper>(
                null,
                null,
                AdditionalContentMapper::class
            ).apply {
                this.definition = HomesCoreModuleLambda13
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        module.declareDefinition(
            BeanDefinition<AdditionalListContentMapper>(
                null,
                null,
                AdditionalListContentMapper::class
            ).apply {
                this.definition = HomesCoreModuleLambda14
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        module.declareDefinition(
            BeanDefinition<ActionNavigator>(
                null,
                null,
                ActionNavigator::class
            ).apply {
                this.definition = HomesCoreModuleLambda15
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        // Declared at module level with Kind.Single, this provider, unlike the factories, is
        // shared.
        module.declareDefinition(
            BeanDefinition<GlobalTrackingPropertiesProvider>(
                null,
                null,
                GlobalTrackingPropertiesProvider::class
            ).apply {
                this.definition = HomesCoreModuleLambda16
                // Single makes Koin create one instance lazily and hand back that same object to
                // every caller, so any state it keeps is visible to all trackers that depend on
                // it.
                this.kind = Kind.Single
            }, options = Options(false, false)
        )
        // Bound to the platform interface rather than a Homes class. It is the only definition
        // that passes a non-null first argument, HOMES_ENTRY_TRACKER, so lookups must supply it to
        // reach this binding.
        module.declareDefinition(
            BeanDefinition<android.app.Application.ActivityLifecycleCallbacks>(
                HOMES_ENTRY_TRACKER,
                null,
                android.app.Application.ActivityLifecycleCallbacks::class
            ).apply {
                this.definition = HomesCoreModuleLambda17
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
        // Last declaration. As a factory with no qualifier, each request builds a fresh
        // HomesItemMapper through HomesCoreModuleLambda18.
        module.declareDefinition(
            BeanDefinition<HomesItemMapper>(
                null,
                null,
                HomesItemMapper::class
            ).apply {
                this.definition = HomesCoreModuleLambda18
                this.kind = Kind.Factory
            }, options = Options(false, false)
        )
    }
}
