/*
 * Koin definition that builds a CarrotCashOfferNavigatorImpl for the activity passed as the first
 * definition parameter, using an ActivityStarter resolved from the same scope and that scope's id.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.flight.search.CarrotCashOfferNavigatorImpl
import com.eldevan.navigation.ActivityStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object  CarrotCashOfferNavigatorDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {

        val (activity: AppCompatActivity) = parameters
        // The incoming parameters are forwarded unchanged, so the ActivityStarter definition
        // receives the same activity.
        return CarrotCashOfferNavigatorImpl(activity,
                                            scope.get<ActivityStarter>(parameters = { parameters }),
                                            scope.id)
    }
}
