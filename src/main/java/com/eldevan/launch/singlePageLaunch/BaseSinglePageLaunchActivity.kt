/*
 * Abstract launch activity that connects state to the list. Subclasses supply the view models and
 * the adapter, and each State the view model emits has its items submitted to the adapter.
 */
package com.eldevan.launch.singlePageLaunch

import android.os.Bundle

import com.eldevan.launch.singlePageLaunch.footer.viewmodel.SinglePageFooterViewModel
import com.eldevan.launch.singlePageLaunch.list.SinglePageListAdapter
import com.eldevan.mountainview.core.HopperCoreActivity

abstract class BaseSinglePageLaunchActivity : HopperCoreActivity() {

    abstract val footerViewModel: SinglePageFooterViewModel

    abstract val viewModel: SinglePageLaunchViewModel

    abstract val adapter: SinglePageListAdapter

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Observing is tied to this activity's lifecycle and begins after creation, when
        // subclasses have set up their properties.
        viewModel.state.observe(this) { onNewState(it) }
    }

    private fun onNewState(state: State) {
        render(state)
    }

    private fun render(state: State) {
        adapter.submitList(state.items)
    }
}
