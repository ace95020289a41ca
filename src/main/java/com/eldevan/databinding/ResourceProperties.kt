package com.eldevan.databinding

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Property forms of the functions in ResourcesExt.kt, Resources.kt and DefinitionParameters.kt.
 */
val String?.bracketed: TextState
    get() = getBracketed()

val String?.strikeThroughTextValue: TextState
    get() = getStrikeThroughTextValue()

val String?.strikeThroughUnderlinedTextValue: TextState
    get() = getStrikeThroughUnderlinedTextValue()

val Int.drawable: DrawableResource.Id
    get() = getDrawable()

val String.colorResource: ColorResource
    get() = getColorResource()

val DefinitionParameters.qualifier: Qualifier?
    get() = getQualifier()

/**
 * The visibility a state has unless it is given one.
 */
val defaultVisibility: Visibility
    get() = Visibility.Visible
