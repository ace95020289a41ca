/*
 * Hosts a remote UI screen in a bottom sheet, with subclasses supplying the coordinator, host,
 * screen identifier, screen controller and logger. Once the view is created, each navigation
 * action from the fragment-scoped NavigationViewModel is handed to the screen controller. User
 * interactions from data binding go to the coordinator through bindingComponent. The screen for
 * the identifier is exposed as LiveData. adjustTakeoverHeight sizes the sheet to its content.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.androidktx.toLiveData
import com.eldevan.logger.Logger
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.navigation.NavigationViewModel
import com.eldevan.remote_ui.android.navigation.NavigationViewModelFactory
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenController
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.core.flow.ScreenState
import com.eldevan.remote_ui.core.flow.ViewableIndexes

abstract class BaseRemoteUIBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected abstract val coordinator: FlowCoordinator

    protected abstract val host: ScreenHost

    protected abstract val identifier: String

    protected abstract val screenController: ScreenController

    abstract val logger: Logger

    protected val viewableIndexes: ViewableIndexes
        get() = screenController.viewableIndexes

    /**
     * Built on first access, so coordinator and host must already return their values by then; the
     * factory is only used when this fragment's store holds no NavigationViewModel yet.
     */
    private val viewModel: NavigationViewModel by lazy {
        ViewModelProvider(
            this,
            NavigationViewModelFactory(coordinator, host)
        ).get(NavigationViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the lifecycle owner, so actions are delivered only while the
        // fragment is at least started.
        viewModel.navigationActions.observe(this) { event ->
            screenController.consume(event.action)
        }
    }

    protected val bindingComponent: RemoteUiBindingComponent by lazy {
        // Every bound interaction passes its actionable and event data to coordinator.perform
        // together with this fragment's host.
        RemoteUiBindingComponent { actionable, eventData ->
            coordinator.perform(host, actionable, eventData)
        }
    }

    protected val screenState: LiveData<ScreenState> by lazy {
        // Read once and cached, so identifier must be set before the first access.
        coordinator.getScreen(identifier).toLiveData()
    }

    /**
     * Ensure the bottom sheet takeover height is properly adjusted according to its height
     */
    protected fun adjustTakeoverHeight() {
        // Before the dialog exists, or after it is gone, there is nothing to adjust.
        val fragmentDialog = dialog ?: return
        val container = fragmentDialog.findViewById<View>(R.id.design_bottom_sheet)
        // Wrapping content lets the sheet container grow or shrink with the list instead of
        // keeping a fixed height.
        container?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val bottomSheetBehavior = BottomSheetBehavior.from(container)
        // Peek height becomes the content list's measured height; it is 0 if the view or list is
        // missing or not yet measured, and the change is animated.
        bottomSheetBehavior.setPeekHeight(
            view?.findViewById<RecyclerView>(R.id.takeover_remote_ui_content)?.measuredHeight ?: 0,
            true
        )
    }
}
