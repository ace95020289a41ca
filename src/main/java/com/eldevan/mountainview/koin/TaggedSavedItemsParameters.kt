/*
 * Gives TaggedSavedItems::class as the only parameter for the Logger lookup in
 * TaggedSavedItemsDefinition.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.utils.TaggedSavedItems
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object TaggedSavedItemsParameters : () -> DefinitionParameters {

    override fun invoke() = parametersOf(TaggedSavedItems::class)

}
