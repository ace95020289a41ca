/*
 * Holds DefinitionParameters and hands the same object back when invoked.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import org.koin.core.parameter.DefinitionParameters

class BannerCoordinatorTrackerParameters(val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override operator fun invoke() = parameters
}
