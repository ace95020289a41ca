/*
 * Runs one of three Koin definition bodies chosen by classId: id 0 returns FirebaseAnalytics for
 * the scope's Android context, id 1 creates a HomesDetailsKoinInitializer, and any other id
 * creates a LodgingSelectedCoverProviderImpl.
 */
package com.eldevan.mountainview.monitoring

import com.google.firebase.analytics.FirebaseAnalytics
import com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingSelectedCoverProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Shared Koin definition; classId selects which definition runs.
class FirebaseModuleLambda2(val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
   public override operator fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
      when (classId) {
         0 -> {
            // androidContext() only works if the Koin application was started with an Android
            // context; otherwise this lookup throws.
            val context = scope.androidContext()

            return FirebaseAnalytics.getInstance(context)
         }
         1 -> return HomesDetailsKoinInitializer()
         else -> return LodgingSelectedCoverProviderImpl()
      }
   }
}
