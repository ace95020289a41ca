/*
 * Creates TaggedSavedItems with the Android context, the scope's Gson instance and a Logger given
 * TaggedSavedItems::class through TaggedSavedItemsParameters.
 */
package com.eldevan.mountainview.koin

import com.google.gson.Gson
import com.eldevan.logger.Logger
import com.eldevan.mountainview.utils.TaggedSavedItems
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TaggedSavedItemsDefinition : (Scope, DefinitionParameters) -> TaggedSavedItems {

    /**
     * All three values come from the scope, and the incoming parameters are not forwarded.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TaggedSavedItems(
            scope.androidContext(),
            scope.get<Gson>(),
            scope.get<Logger>(parameters = TaggedSavedItemsParameters)
    )

}
