/*
 * Creates the carrot cash offer navigator from the calling activity, an activity starter resolved
 * with the same parameters, and the id of the scope it lives in.
 */
package com.eldevan.mountainview.air.shop.multicity

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.flight.search.CarrotCashOfferNavigatorImpl
import com.eldevan.navigation.ActivityStarter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CarrotCashOfferNavigatorFactory : Function2<Scope, DefinitionParameters, CarrotCashOfferNavigatorImpl> {

    /**
     * The activity must be the first definition parameter, or the lookup fails.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CarrotCashOfferNavigatorImpl = CarrotCashOfferNavigatorImpl(
            params.get<AppCompatActivity>(0),
            scope.get<ActivityStarter> { params },
            scope.id)

}
