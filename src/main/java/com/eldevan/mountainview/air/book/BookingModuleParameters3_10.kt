/*
 * Exposes the held Koin definition parameters through a no-argument invoke, returning them
 * unchanged.
 */
package com.eldevan.mountainview.air.book

import org.koin.core.parameter.DefinitionParameters

class BookingModuleParameters3_10(val parameters: DefinitionParameters) : Function0<Any?> {
    override fun invoke(): Any? = parameters
}
