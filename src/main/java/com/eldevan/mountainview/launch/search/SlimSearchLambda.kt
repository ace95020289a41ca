/*
 * Registers Koin factory bindings for three alternative-flights view models, each built with no
 * arguments, and defines a pass-through transform for contextualized tracking events.
 */
package com.eldevan.mountainview.launch.search

import com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.AlternativeFlightsBookOriginalViewModel
import com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel
import com.eldevan.air.pricefreeze.alternativeflights.details.FlightsDetailsWithSegmentsViewModel
import com.eldevan.tracking.event.ContextualMixpanelWrapper

import org.koin.dsl.module

val slimSearchModule = module {


        // A factory binding means every get or inject creates a new view model, so screens never
        // share one instance.
        factory<AlternativeFlightsDetailsViewModel> {
                AlternativeFlightsDetailsViewModel()
        }


        factory<FlightsDetailsWithSegmentsViewModel> {

                FlightsDetailsWithSegmentsViewModel()
        }

        factory<AlternativeFlightsBookOriginalViewModel> {
                AlternativeFlightsBookOriginalViewModel()
        }
}

// Leaves the contextualized event unchanged.
val identityTrackable: ContextualMixpanelWrapper.() -> ContextualMixpanelWrapper = { this }
