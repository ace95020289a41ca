/*
 * Each call resolves an ExposedSearchEffectHandler from the component's Koin root scope, with no
 * qualifier. The parameters supplier is handed to Koin as is, and the result is typed Any?, so
 * callers must cast it.
 */
package com.eldevan.mountainview.launch

import android.content.ComponentCallbacks
import com.eldevan.mountainview.launch.search.ExposedSearchEffectHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters

class ExposedSearchEffectHandlerProvider(
    private val callbacks: ComponentCallbacks,
    private val parameters: () -> DefinitionParameters,
) : () -> Any? by {
    callbacks.getKoin().rootScope.get(ExposedSearchEffectHandler::class, null, parameters)
}
