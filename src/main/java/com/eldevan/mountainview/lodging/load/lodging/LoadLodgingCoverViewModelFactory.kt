/*
 * Builds the cover-loading view model when ViewModelProvider asks for one. It takes the initial
 * state from the fragment's lazily read reference. It resolves the manager, scope container and
 * experiments manager from the Koin scope with the same definition parameters. It then wraps a
 * LoadLodgingCoverViewModelDelegate in BaseMviViewModel and then in ViewModel.
 */
package com.eldevan.mountainview.lodging.load.lodging

import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingCoverManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.utils.Option
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class LoadLodgingCoverViewModelFactory(
    private val fragment: LoadLodgingCoverFragment,
    private val scope: Scope,
    private val parameters: DefinitionParameters
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // A missing reference becomes Option.none rather than an Option holding null.
        val state = fragment.lodgingWatchReferenceDelegate.value.let { if (it != null) Option(it) else Option.none }
        val lodgingCoverManager = scope.get<LodgingCoverManager>(parameters = { parameters })
        val lodgingScopeContextContainer =
            scope.get<LodgingScopeContextContainer>(parameters = { parameters })
        // The logger is resolved with the delegate class as its parameter instead of the shared
        // parameters.
        val logger = scope.get<Logger> { parametersOf(LoadLodgingCoverViewModelDelegate::class) }
        val lodgingExperimentsManager = scope.get<LodgingExperimentsManager>(parameters = { parameters })
        val viewModel = BaseMviViewModel(
            LoadLodgingCoverViewModelDelegate(
                state,
                lodgingCoverManager,
                lodgingScopeContextContainer,
                logger,
                lodgingExperimentsManager
            )
        )
        // The unchecked cast holds only when modelClass is ViewModel, which is the class the Koin
        // module requests.
        return ViewModel(viewModel) as T
    }
}
