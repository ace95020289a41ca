/*
 * Specializes the generic info view model contract to this screen's Effect type.
 */
package com.eldevan.air.pricefreeze.similarflights.success

import com.eldevan.air.views.generic_info.GenericInfoViewModel

interface FlightChangeSuccessViewModel : GenericInfoViewModel<Effect>
