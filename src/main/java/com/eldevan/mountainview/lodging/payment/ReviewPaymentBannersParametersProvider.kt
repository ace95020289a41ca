/*
 * Wraps reviewQualifier in new Koin definition parameters on each call, for definitions that take
 * that qualifier as an argument.
 */
package com.eldevan.mountainview.lodging.payment

import com.eldevan.mountainview.lodging.reviewQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal object ReviewPaymentBannersParametersProvider : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters = parametersOf(reviewQualifier)
}
