/*
 * Koin definition that builds a CredentialStoreV2 with its no-argument constructor and then fills
 * in its preferences and tracker properties.
 */
package com.eldevan.mountainview.koin

import android.content.Context
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CredentialStoreV2Definition : Function2<Scope, DefinitionParameters, CredentialStoreV2> {
	override fun invoke(scope: Scope, it: DefinitionParameters): CredentialStoreV2 {

		val context = scope.androidContext()
		return CredentialStoreV2().apply {
			// The preferences file name is fixed and private to the app; changing it would open an
			// empty store.
			this.sharedPreferences=context.getSharedPreferences("com.eldevan.mountainview.prefs.creds.v2", Context.MODE_PRIVATE)
			this.tracker=scope.get()
		}

	}

}
