/*
 * Registers the homes core bindings on a Koin module: two named scopes first, then a run of type
 * bindings whose builders are the function objects declared beside this file. Each binding pairs a
 * BeanDefinition keyed by a type with a builder and a kind, then hands it to the module. Most
 * bindings are factories, so every lookup runs the builder again, while two are singles that share
 * one instance. One binding carries the HOMES_ENTRY_TRACKER qualifier and is found only through
 * that qualifier.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.core.HomesScopes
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
import com.eldevan.mountainview.homes.ui.core.navigation.tap.back.HomesCrossSellTapBackRemoteUiLinkHolder
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import android.app.Application
import kotlin.Unit
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

internal object HomesCoreModuleDeclaration : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Ties each scope name to its scope declaration, so definitions declared there resolve
        // only inside a scope opened under that name.
        module.scope(HomesScopes.searchHomes, HomesCoreScope)
        module.scope(HomesScopes.detailsHomes, HomesDetailsSearchScopeDefinition)

        // Factory kind: each lookup calls the builder anew, so no state carries over between
        // users.
        val kind = Kind.Factory
        // The two nulls are the qualifier and the scope name, so this binding is unqualified and
        // outside any named scope; the class given is the lookup key.
        val definition = BeanDefinition<BaseHomesTracker>(null, null, BaseHomesTracker::class)
        definition.definition = HomesBaseTrackerDefinition
        definition.kind = kind
        // Options(false, false) keeps the binding lazy, built on first lookup rather than at
        // start, and not flagged as an override.
        module.declareDefinition(definition, Options(false, false))
        val definition1 = BeanDefinition<ImageLoadTracker>(null, null, ImageLoadTracker::class)
        definition1.definition = HomesImageLoadTrackerDefinition
        definition1.kind = kind
        module.declareDefinition(definition1, Options(false, false))
        val definition2 = BeanDefinition<RelativeTimeFormatter>(null, null, RelativeTimeFormatter::class)
        definition2.definition = RelativeTimeFormatterDefinition
        definition2.kind = kind
        module.declareDefinition(definition2, Options(false, false))
        val definition3 = BeanDefinition<AmplitudeIdGenerator>(null, null, AmplitudeIdGenerator::class)
        definition3.definition = AmplitudeIdGeneratorDefinition
        definition3.kind = kind
        module.declareDefinition(definition3, Options(false, false))
        // ClosableNavigatorDefinition reads it[0] as the activity, so a lookup that passes no
        // parameters fails there.
        val definition4 = BeanDefinition<ClosableNavigator>(null, null, ClosableNavigator::class)
        definition4.definition = ClosableNavigatorDefinition
        definition4.kind = kind
        module.declareDefinition(definition4, Options(false, false))
        // The builder returns HomesRuleMapperImpl but the key is HomesRuleMapper, so callers must
        // ask for the interface; the Impl class itself is not registered.
        val definition5 = BeanDefinition<HomesRuleMapper>(null, null, HomesRuleMapper::class)
        definition5.definition = HomesRuleMapperDefinition
        definition5.kind = kind
        module.declareDefinition(definition5, Options(false, false))
        val definition6 = BeanDefinition<HomesImageMapper>(null, null, HomesImageMapper::class)
        definition6.definition = HomesImageMapperDefinition
        definition6.kind = kind
        module.declareDefinition(definition6, Options(false, false))
        val definition7 = BeanDefinition<HomesSavingsMapper>(null, null, HomesSavingsMapper::class)
        definition7.definition = HomesSavingsMapperFactory
        definition7.kind = kind
        module.declareDefinition(definition7, Options(false, false))
        val definition8 = BeanDefinition<HomesBannersMapper>(null, null, HomesBannersMapper::class)
        definition8.definition = HomesBannersMapperFactory
        definition8.kind = kind
        module.declareDefinition(definition8, Options(false, false))
        val definition9 = BeanDefinition<AdditionalContentMapper>(null, null, AdditionalContentMapper::class)
        definition9.definition = AdditionalContentMapperFactory
        definition9.kind = kind
        module.declareDefinition(definition9, Options(false, false))
        val definition10 = BeanDefinition<AdditionalListContentMapper>(null, null, AdditionalListContentMapper::class)
        definition10.definition = AdditionalListContentMapperFactory
        definition10.kind = kind
        module.declareDefinition(definition10, Options(false, false))
        val definition11 = BeanDefinition<ActionNavigator>(null, null, ActionNavigator::class)
        definition11.definition = ActionNavigatorFactory
        definition11.kind = kind
        module.declareDefinition(definition11, Options(false, false))

        // Single kind: the builder runs once on first lookup and that same instance is returned to
        // every later lookup, so state held in these two objects is shared.
        val kind1 = Kind.Single
        val definition12 = BeanDefinition<GlobalTrackingPropertiesProvider>(null, null, GlobalTrackingPropertiesProvider::class)
        definition12.definition = GlobalTrackingPropertiesProviderFactory
        definition12.kind = kind1
        module.declareDefinition(definition12, Options(false, false))
        val definition13 = BeanDefinition<HomesCrossSellTapBackRemoteUiLinkHolder>(null, null, HomesCrossSellTapBackRemoteUiLinkHolder::class)
        definition13.definition = HomesCrossSellTapBackRemoteUiLinkHolderDefinition
        definition13.kind = kind1
        module.declareDefinition(definition13, Options(false, false))

        // Keyed by type plus this qualifier, so a lookup for ActivityLifecycleCallbacks without it
        // will not find this binding.
        val qualifier = HOMES_ENTRY_TRACKER
        val definition14 = BeanDefinition<Application.ActivityLifecycleCallbacks>(qualifier, null, Application.ActivityLifecycleCallbacks::class)
        definition14.definition = HomesActivityLifecycleMonitorDefinition
        // Reuses kind, so this and the next binding are factories even though they follow the
        // singles.
        definition14.kind = kind
        module.declareDefinition(definition14, Options(false, false))
        val definition15 = BeanDefinition<HomesItemMapper>(null, null, HomesItemMapper::class)
        definition15.definition = HomesItemMapperDefinition
        definition15.kind = kind
        module.declareDefinition(definition15, Options(false, false))
    }
}
