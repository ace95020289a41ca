/*
 * Registers a Koin factory that takes the amenities fragment and returns its view model through a
 * ViewModelProvider scoped to that fragment, so later lookups for the same fragment reuse the
 * cached instance. Creation wraps the fragment's AmenityGroup argument list in a delegate, then a
 * BaseMviViewModel, then the screen's ViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.lodging.model.AmenityGroup
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val lodgingCoverAmenitiesModule = module {
    factory<LodgingAmenitiesViewModel> { (fragment: LodgingAmenitiesFragment) ->
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    // The amenity categories are passed to the fragment as a serialized list argument
                    val propertyAmenities: List<*> = fragment.arguments?.getSerializable("lodgingCoverAmenities")
                        ?.let { it as? List<*> }
                        ?: throw IllegalArgumentException("Missing lodgingCoverAmenities")

                    // Elements that are not AmenityGroup are dropped without error, so a list
                    // holding only other types gives the delegate an empty input.
                    val viewModel = BaseMviViewModel(
                        LodgingAmenitiesViewModelDelegate(propertyAmenities.filterIsInstance<AmenityGroup>())
                    )

                    @Suppress("UNCHECKED_CAST")
                    return ViewModel(viewModel) as T
                }
            }
        ).get(ViewModel::class.java)
    }
}
