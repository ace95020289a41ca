/*
 * Builds the exclusive fares navigator from the scope id, the caller's first parameter and an
 * activity starter resolved with the same parameters.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.mountainview.air.shop.multicity.navigation.MulticityExclusiveFaresNavigatorImpl
import com.eldevan.mountainview.air.shop.multicity.view.MulticityFlightListActivity
import com.eldevan.navigation.ActivityStarter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Unlike the other navigator factories, this one requires the first parameter to be a
 * MulticityFlightListActivity, not just any AppCompatActivity.
 */
val MulticityExclusiveFaresNavigatorFactory = { scope: Scope, params: DefinitionParameters ->
    MulticityExclusiveFaresNavigatorImpl(
            scope.id,
            params.get<MulticityFlightListActivity>(0),
            scope.get<ActivityStarter> { params })
}
