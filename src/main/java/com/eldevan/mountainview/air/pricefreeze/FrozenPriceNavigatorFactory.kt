/*
 * Koin definition function that builds FrozenPriceNavigatorImpl, exposed as
 * FrozenPriceCoordinatorImpl.FrozenPriceNavigator, from a caller-supplied activity plus navigation
 * helpers resolved from the scope.
 */
package com.eldevan.mountainview.air.pricefreeze

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceCoordinatorImpl
import com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceNavigatorImpl
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.navigation.ActivityStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FrozenPriceNavigatorFactory: (Scope, DefinitionParameters) -> FrozenPriceCoordinatorImpl.FrozenPriceNavigator {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FrozenPriceCoordinatorImpl.FrozenPriceNavigator =
        FrozenPriceNavigatorImpl(
            parameters.get<AppCompatActivity>(0),
            scope.get<BrowserNavigator> { parameters },
            scope.get<SelfServeNavigator> { parameters },
            scope.get<ActivityStarter> { parameters },
            scope.id,
        )
}
