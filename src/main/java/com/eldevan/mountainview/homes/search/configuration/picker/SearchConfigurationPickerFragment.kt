/*
 * Concrete picker fragment that gets its view model and coordinator from the scoped injector,
 * keyed by the context id that the activity stored in its arguments.
 */
package com.eldevan.mountainview.homes.search.configuration.picker

import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

class SearchConfigurationPickerFragment : BaseSearchConfigurationPickerFragment() {
    /**
     * Every argument is wrapped in lazy, so nothing resolves until first access; requireActivity
     * then needs the fragment to be attached.
     */
    override val viewModel: SearchConfigurationPickerViewModel by unsafeInjectScoped(
        SearchConfigurationPickerViewModel::class.java,
        lazy {
            // A missing id fails at once with a message naming this class.
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${SearchConfigurationPickerFragment::class.java.simpleName}")
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    /**
     * Resolved from the same context id scope as the view model, so both share one scope.
     */
    override val coordinator: SearchConfigurationPickerCoordinator by unsafeInjectScoped(
        SearchConfigurationPickerCoordinator::class.java,
        lazy {
            getContextId()
                ?: throw IllegalStateException("Missing contextId for ${SearchConfigurationPickerFragment::class.java.simpleName}")
        },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

}
