/*
 * Koin definition that supplies the SearchViewModel for a SinglePageLaunchActivity. The activity
 * from the parameters is the ViewModelStoreOwner, so ViewModelProvider returns the instance
 * already stored for that activity and runs the inline factory only when none exists yet. The
 * factory wraps an ExposedSearchViewModelDelegate, built from three scope dependencies, in a
 * BaseMviViewModel and then in a SearchViewModel.
 */
package com.eldevan.mountainview.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.launch.singlePageLaunch.HomePageExperimentsManager
import com.eldevan.launch.singlePageLaunch.manager.search.ExposedSearchTabContentManager
import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExposedSearchViewModelFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        // The activity is passed as the first definition parameter
        val parentActivity: SinglePageLaunchActivity = p2.get(0)
        return ViewModelProvider(parentActivity,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because create ignores modelClass and always builds a
                // SearchViewModel, which matches only because get below asks for SearchViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchViewModel(
                    BaseMviViewModel(
                        ExposedSearchViewModelDelegate(
                            p1.get<ExposedSearchTabContentManager>(),
                            p1.get<HomePageExperimentsManager>(),
                            p1.get<Logger>()
                        )
                    )
                ) as T
            }).get(SearchViewModel::class.java)
    }
}
