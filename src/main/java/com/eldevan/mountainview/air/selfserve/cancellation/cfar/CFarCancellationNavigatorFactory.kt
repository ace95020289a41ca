/*
 * Koin factory that builds the CFar cancellation navigator from the activity at parameter index 0,
 * the scope id, the qualified itinerary id and three navigation helpers resolved in the same
 * scope.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.Itinerary
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.navigation.ActivityStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CFarCancellationNavigatorFactory : (Scope, DefinitionParameters) -> CFarCancellationNavigator {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CFarCancellationNavigator {
        // Index 0 must hold an AppCompatActivity, or the lookup fails before anything is built.
        val activity = parameters.get<AppCompatActivity>(0)
        // The incoming parameters are passed on unchanged to the nested lookups
        return CFarCancellationNavigatorImpl(scope.id,
                scope.get<Itinerary.Id>(itineraryIdQualifier),
                activity,
                scope.get<ActivityStarter> { parameters },
                scope.get<SelfServeNavigator> { parameters },
                scope.get<BrowserNavigator> { parameters })
    }
}
