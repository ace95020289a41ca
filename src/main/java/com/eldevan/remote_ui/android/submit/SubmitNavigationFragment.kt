/*
 * Headless fragment that passes navigation events for a host chosen by the subclass to the screen
 * controller. It takes the host from the subclass rather than the coordinator's root host.
 */
package com.eldevan.remote_ui.android.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.remote_ui.android.navigation.NavigationViewModel
import com.eldevan.remote_ui.android.navigation.NavigationViewModelFactory
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenController
import com.eldevan.remote_ui.core.flow.ScreenHost

abstract class SubmitNavigationFragment : Fragment() {

    protected abstract val coordinator: FlowCoordinator
    protected abstract val host: ScreenHost
    protected abstract val screenController: ScreenController

    /**
     * Lazy because the abstract coordinator and host are only ready after the subclass is
     * constructed; the model is scoped to this fragment's view model store.
     */
    private val navigationViewModel by lazy {
        ViewModelProvider(
            this,
            NavigationViewModelFactory(coordinator, host)
        ).get(NavigationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FrameLayout(inflater.context).apply { layoutParams = FrameLayout.LayoutParams(0, 0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle means events are delivered only while the view is
        // started.
        navigationViewModel.navigationActions.observe(viewLifecycleOwner) { screenController.consume(it.action) }
    }

}
