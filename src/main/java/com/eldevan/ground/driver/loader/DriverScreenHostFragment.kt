/*
 * Hosts the driver loading step. It inflates a fixed layout and reads a context id from the
 * fragment arguments. It then observes the view model: a loaded state either opens driver
 * selection with that id or asks for login, and a loading effect shows a modal dialog. Subclasses
 * supply the coordinator, view model and dialog factory.
 */
package com.eldevan.ground.driver.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.rental.R
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader

abstract class DriverScreenHostFragment : Fragment() {

    abstract val coordinator: DriverCoordinator
    abstract val viewModel: DriverLoaderViewModel

    abstract val runningBunnyDialogFactory: RunningBunnyDialogFactory

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_driver_host, container, false)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the "RemoteUIContextID" argument is absent, this returns before any observer is
        // registered, so neither state nor effects are handled.
        val remoteUIContextId = arguments?.getString("RemoteUIContextID") ?: return
        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Loaded -> if (state.isUserLoggedIn) {
                    coordinator.driverSelectionFragment(remoteUIContextId)
                } else {
                    coordinator.requestLogin()
                }
                // The loading state draws nothing here; the modal dialog comes from
                // Effect.Loading.
                State.Loading -> Unit
            }.exhaustive
        }
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.Loading -> {
                    val bunny = runningBunnyDialogFactory.create(TAG_DRIVER_LOADER, "", false, Loader.Behavior.Modal)
                    // The same tag names the dialog and its entry in childFragmentManager.
                    bunny.show(childFragmentManager, TAG_DRIVER_LOADER)
                }
            }.exhaustive
        }
    }

    private companion object {
        val TAG_DRIVER_LOADER = "selectDriverLoaderTag"
    }
}
