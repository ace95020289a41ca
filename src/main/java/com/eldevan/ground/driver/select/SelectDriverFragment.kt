/*
 * Abstract fragment that shows the driver-selection state through data binding and turns one-off
 * effects into coordinator navigation calls. Subclasses supply the coordinator, view model,
 * navigation handler, presentation and selection mode. onCreateView must run before onViewCreated,
 * because it sets the lateinit binding. Each new state is pushed into the binding and applied at
 * once, while effects dismiss the loader or route to adding, choosing or editing a driver.
 */
package com.eldevan.ground.driver.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.eldevan.databinding.TextResource
import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.rental.R
import com.eldevan.ground.rental.databinding.FragmentSelectDriverBinding
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.navigation.NavigationHandler
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.traveler.SelectionMode

abstract class SelectDriverFragment : Fragment() {

    abstract val coordinator: DriverCoordinator
    abstract val viewModel: SelectDriverViewModel
    abstract val navigationHandler: NavigationHandler
    abstract val presentation: NavigationPresentation
    abstract val selectionMode: SelectionMode

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSelectDriverBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_driver, container, false)
        return binding.root
    }

    /**
     * Final, so subclasses cannot skip the back-button, toolbar, title and observer setup; they
     * customise only through the abstract members.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses go to the coordinator with the same presentation that the toolbar uses.
        navigationHandler.setupBackButtonAction({ coordinator.onClose(presentation) }, this)
        navigationHandler.setupToolbar(this, binding.toolbar, presentation)

        activity?.apply {
            // The when must cover every SelectionMode, so a new mode will not compile until it has
            // a title here.
            val title = when (selectionMode) {
                SelectionMode.HOMES ->  TextResource.Id(R.string.main_guest)
                SelectionMode.DRIVER -> TextResource.Id(R.string.choose_driver)
            }
            setTitle(title.value)
        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the binding
        // is not touched afterwards.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            // Data binding variable id of the layout's state
            binding.setVariable(109, state)
            // Applies the new state now instead of on the next frame.
            binding.executePendingBindings()
        }

        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                // Inside the driver screen host, the host fragment shows the loader.
                Effect.LoadingStarted -> Unit

                // Success and failure both just dismiss the dialog; errors get no other handling
                // here.
                Effect.LoadingFinished,
                Effect.ErrorLoading -> dismissDialog()

                // With no drivers, the loader is dismissed and the user goes straight to adding
                // one.
                Effect.EmptyDriverList -> {
                    dismissDialog()
                    coordinator.addDriver()
                }

                is Effect.ChooseDriverAndContinue -> coordinator.selectDriver(effect.driver)

                is Effect.EditDriverSelected -> coordinator.editDriver(effect.driver)

                Effect.AddNewDriver -> coordinator.addDriver()
            }
        }
    }
}
