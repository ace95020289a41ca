/*
 * Supplies Koin definition parameters containing FirebaseAnalyticsLogger::class, used when
 * resolving the Logger that this analytics logger receives.
 */
package com.eldevan.mountainview.monitoring

import com.eldevan.mountainview.utils.firebase.FirebaseAnalyticsLogger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class FirebaseAnalyticsLoggerParameters : Function0<DefinitionParameters> {
   public override operator fun invoke(): DefinitionParameters {
      return parametersOf(FirebaseAnalyticsLogger::class)
   }
}
