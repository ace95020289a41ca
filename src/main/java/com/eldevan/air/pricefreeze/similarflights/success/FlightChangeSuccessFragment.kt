/*
 * Binds the generic info screen to this success screen's Effect type.
 */
package com.eldevan.air.pricefreeze.similarflights.success

import com.eldevan.air.views.generic_info.GenericInfoFragment

abstract class FlightChangeSuccessFragment : GenericInfoFragment<Effect>()
