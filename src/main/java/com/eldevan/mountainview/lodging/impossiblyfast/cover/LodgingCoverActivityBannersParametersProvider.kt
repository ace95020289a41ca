/*
 * Builds Koin injection parameters holding only impossiblyFastQualifier, returned typed as Any.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.impossiblyFastQualifier

import org.koin.core.parameter.parametersOf

object LodgingCoverActivityBannersParametersProvider : () -> Any {
    override fun invoke(): Any {
        return parametersOf(impossiblyFastQualifier)
    }
}
