/*
 * Builds the multicity core search flights navigator from the scope id, the activity given as the
 * first parameter, and three dependencies resolved from the scope.
 */
package com.eldevan.mountainview.air.shop.multicity

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.air.shop.multicity.navigation.MulticityCoreSearchFlightsNavigatorImpl
import com.eldevan.navigation.ActivityStarter
import com.eldevan.sso_views.SSOCoordinator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The activity starter and SSO coordinator receive this definition's parameters, while the shop
 * manager is resolved without them.
 */
val MulticityCoreSearchFlightsNavigatorFactory = { scope: Scope, params: DefinitionParameters ->
    MulticityCoreSearchFlightsNavigatorImpl(
            scope.id,
            params.get<AppCompatActivity>(0),
            scope.get<ActivityStarter> { params },
            scope.get<SSOCoordinator> { params },
            scope.get<MulticityShopManager>(),
    )
}
