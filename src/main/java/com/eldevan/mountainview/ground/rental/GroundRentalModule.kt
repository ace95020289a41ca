/*
 * Koin module that wires the ground rental feature: the API, store, provider and manager are
 * factories, so each lookup builds a new instance. Coordinator and navigator resolve only inside
 * the ground rental scope and need an activity passed in as a parameter.
 */
package com.eldevan.mountainview.ground.rental

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.ground.api.GroundApi
import com.eldevan.ground.rental.GroundRentalManager
import com.eldevan.ground.rental.GroundRentalManagerImpl
import com.eldevan.ground.rental.GroundRentalProvider
import com.eldevan.ground.rental.GroundRentalStore
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.ground.GroundRentalStoreImpl
import com.eldevan.mountainview.koin.Scopes
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

val itineraryIdQualifier = StringQualifier("itineraryId")

val groundRentalModule = module {

    // Each lookup asks the service provider for a Retrofit instance and builds the GroundApi from
    // it.
    factory { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(GroundApi::class.java) }
    factory<GroundRentalStore> {  GroundRentalStoreImpl() }
    factory<GroundRentalProvider> { GroundRentalProviderImpl(get()) }
    factory<GroundRentalManager> { GroundRentalManagerImpl(get()) }

    scope(Scopes.groundRental) {
        // The activity is rewrapped with parametersOf so only the first dependency receives it.
        factory<GroundRentalCoordinator> { (activity : AppCompatActivity) ->
            GroundRentalCoordinatorImpl(get {parametersOf(activity)}, get(), get())
        }

        // The navigator's parameters are passed through unchanged to the remote UI link navigator.
        factory<GroundRentalNavigator> {
            // Callers must pass an AppCompatActivity as parameter zero.
            GroundRentalNavigatorImpl(this.id, it.get<AppCompatActivity>(0), get(), get { it })
        }
    }
}
