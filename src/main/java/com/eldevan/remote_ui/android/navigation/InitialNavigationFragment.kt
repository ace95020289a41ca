/*
 * Headless fragment that forwards navigation events from the flow coordinator's root host to its
 * screen controller. A lazily built view model subscribes to the coordinator. Once the view
 * exists, the action of each emitted event is handed to the controller.
 */
package com.eldevan.remote_ui.android.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenController
import com.eldevan.remote_ui.core.navigation.NavigationEvent

abstract class InitialNavigationFragment : Fragment() {

    abstract val coordinator: FlowCoordinator
    abstract val screenController: ScreenController

    /**
     * Lazy so the subclass's abstract coordinator is read only after construction; the provider
     * keeps one model per fragment view model store.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            NavigationViewModelFactory(coordinator, coordinator.rootHost)
        ).get(NavigationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The zero-size view takes no space and exists to give the fragment a view lifecycle.
        return FrameLayout(inflater.context).apply { layoutParams = FrameLayout.LayoutParams(0, 0) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's view is the lifecycle owner here, so delivery follows this fragment's
        // view rather than the activity.
        viewModel.navigationActions.observe(viewLifecycleOwner) { it.consume() }
    }

    private fun NavigationEvent.consume() = screenController.consume(action)

}
