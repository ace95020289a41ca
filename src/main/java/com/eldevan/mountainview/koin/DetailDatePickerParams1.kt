/*
 * Returns the wrapped DefinitionParameters unchanged; the date picker factory passes it when
 * resolving LoadedContext.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class DetailDatePickerParams1(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override operator fun invoke(): DefinitionParameters {
        return parameters
    }
}
