/*
 * Builds a CarrotCashOfferNavigatorImpl for a Koin scope from three inputs: the caller's activity,
 * an ActivityStarter from the same scope, and the id of that scope.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.flight.search.CarrotCashOfferNavigatorImpl
import com.eldevan.navigation.ActivityStarter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CarrotCashOfferNavigatorFactory : Function2<Scope, DefinitionParameters, CarrotCashOfferNavigatorImpl> {
    // The activity is passed as the first definition parameter
    override fun invoke(factory: Scope, it: DefinitionParameters): CarrotCashOfferNavigatorImpl = CarrotCashOfferNavigatorImpl(
            it.component1<AppCompatActivity>(),
            factory.get<ActivityStarter> { it },
            factory.id
    )

}
