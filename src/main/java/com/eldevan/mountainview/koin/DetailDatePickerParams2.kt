/*
 * Returns the wrapped DefinitionParameters unchanged; the date picker factory passes it when
 * resolving LodgingCoverNavigator.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class DetailDatePickerParams2(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override operator fun invoke(): DefinitionParameters {
        return parameters
    }
}
