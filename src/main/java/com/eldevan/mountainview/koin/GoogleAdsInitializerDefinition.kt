/*
 * Builds a GoogleAdsInitializer for Koin from a Logger, the Android context and one more
 * dependency resolved by type from the calling scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.logger.Logger
import com.eldevan.mountainview.advertising.GoogleAdsInitializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object GoogleAdsInitializerDefinition: (Scope, DefinitionParameters) -> GoogleAdsInitializer {

    override fun invoke(scope: Scope, params: DefinitionParameters) = scope.run {
        val logger: Logger = get { parametersOf(GoogleAdsInitializer::class) }

        // androidContext() needs Koin to have been started with an Android context, and the type
        // of the third argument is inferred from the constructor.
        return@run GoogleAdsInitializer(logger, androidContext(), get())
    }

}
