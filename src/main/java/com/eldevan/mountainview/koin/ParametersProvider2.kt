/*
 * Holds DefinitionParameters and hands them back as Any when invoked.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class ParametersProvider2(val parameters: DefinitionParameters) : Function0<Any> {
    override fun invoke(): Any = parameters
}
