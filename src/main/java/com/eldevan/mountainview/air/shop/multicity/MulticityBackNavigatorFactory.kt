/*
 * This lambda factory builds the multicity back navigator from the activity given as the first
 * parameter, an activity starter resolved with those parameters, and the scope id.
 */
package com.eldevan.mountainview.air.shop.multicity

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.air.shop.multicity.navigation.MulticityFlightsBackNavigatorImpl
import com.eldevan.navigation.ActivityStarter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MulticityBackNavigatorFactory = { scope: Scope, params: DefinitionParameters ->
    MulticityFlightsBackNavigatorImpl(
        params.get<AppCompatActivity>(0),
        scope.get<ActivityStarter> { params },
        scope.id)
}
