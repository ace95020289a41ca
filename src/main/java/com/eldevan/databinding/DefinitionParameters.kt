/*
 * getQualifier reads the third Koin definition parameter; it is null if there are fewer than three
 * values, if that value is not a Qualifier, or if its string form is "null".
 */
package com.eldevan.databinding

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

fun DefinitionParameters.getQualifier(): Qualifier? {
    val q: Qualifier? = values.getOrNull(2) as? Qualifier?
    return if ("$q" != "null") q else null
}
