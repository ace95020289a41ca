/*
 * Returns the map screen view model held by the fragment given as second definition parameter,
 * creating it through an inline factory only when that fragment's store has none.
 */
package com.eldevan.mountainview.remoteui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.remote_ui.android.map.MapScreenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MapScreenViewModelFactory : Function2<Scope, DefinitionParameters, MapScreenViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MapScreenViewModel {
        val fragment: Fragment = parameters[1]
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The requested class is ignored; get asks only for MapScreenViewModel, so the
                    // unchecked cast matches.
                    return MapScreenViewModel() as T
                }
            }
        ).get(MapScreenViewModel::class.java)
    }
}
