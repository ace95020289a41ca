/*
 * Runs one of several Koin definition bodies, chosen by the classId given at construction. Id 0
 * fetches Crashlytics from the default FirebaseApp. Id 1 builds the self-serve cancel loader view
 * model for a fragment. Any other id creates a new instance of a plain implementation class.
 */
package com.eldevan.mountainview.monitoring

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.eldevan.mountainview.air.selfserve.cancellation.SelfServeCancelLoaderFragmentViewModel
import com.eldevan.mountainview.air.selfserve.cancellation.SelfServeCancelLoaderModuleLambda
import com.eldevan.mountainview.homes.search.core.manager.impl.HomesSearchContextManagerImpl
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Shared Koin definition; classId selects which definition runs.
class FirebaseModuleLambda1(val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
   public override operator fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
      when (classId) {
         0 -> return FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
         1 -> {
            // The fragment is read from index 1 of the definition parameters, so callers must
            // supply at least two parameters with a Fragment second.
            val fragment = parameters.get<Fragment>(1)
            val factory = SelfServeCancelLoaderModuleLambda(fragment, scope)
            // ViewModelProvider keyed on the fragment returns the instance already in that
            // fragment's store if there is one, so the factory only creates the view model on
            // first request.
            return ViewModelProvider(fragment, factory)[SelfServeCancelLoaderFragmentViewModel::class.java]
         }
         // Id 2 creates a new HomesSearchContextManagerImpl; any id other than 0, 1 or 2, negative
         // ones included, falls to the lodging request provider.
         2 -> return HomesSearchContextManagerImpl()
         else -> return SelectedLodgingOpaqueShopRequestProviderImpl()
      }
   }
}
