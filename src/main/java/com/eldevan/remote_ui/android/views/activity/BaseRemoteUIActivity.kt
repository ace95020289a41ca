/*
 * Base activity for remote-driven screens that connects a screen host to the flow coordinator.
 * Actions from the binding component go to coordinator.perform, navigation events arrive through a
 * view model and are consumed by the screen controller, and footer scrolls report which items were
 * seen. Subclasses supply the abstract coordinator, host, controller and views. The lazy members
 * read these only after construction, and the footer, when present, is bound in onCreate before
 * tracking starts in onPostCreate.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.androidktx.toLiveData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.list.ComponentAdapter
import com.eldevan.remote_ui.android.navigation.NavigationViewModel
import com.eldevan.remote_ui.android.navigation.NavigationViewModelFactory
import com.eldevan.remote_ui.android.recyclerview.listenToScrolls
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenController
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.core.flow.ScreenState
import com.eldevan.remote_ui.core.flow.ViewableIndexes
import com.eldevan.remote_ui.core.navigation.Presentation
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Screen

abstract class BaseRemoteUIActivity : HopperCoreActivity() {

    public abstract override val logger: Logger
    protected abstract val coordinator: FlowCoordinator
    protected abstract val host: ScreenHost
    protected abstract val screenController: ScreenController
    protected abstract val identifier: String
    protected abstract val presentation: Presentation
    abstract val footer: RecyclerView?
    abstract val navigation: Screen.Navigation?

    protected val viewableIndexes: ViewableIndexes
        get() = screenController.viewableIndexes

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            NavigationViewModelFactory(coordinator, host)
        ).get(NavigationViewModel::class.java)
    }

    /**
     * Every action or event raised by a bound component is performed against this activity's host.
     */
    protected val bindingComponent by lazy {
        RemoteUiBindingComponent { actionable, eventData ->
            coordinator.perform(host, actionable, eventData)
        }
    }

    protected val footerComponentAdapter by lazy {
        ComponentAdapter(bindingComponent, ComponentContext.Footer.Bar, "Footer")
    }

    /**
     * Screen stream for identifier, for subclasses to observe.
     */
    protected val screenState: LiveData<ScreenState> by lazy {
        coordinator.getScreen(identifier).toLiveData()
    }

    /**
     * Push maps to a push transition and Present to a modal one.
     */
    override val transitionStyle by lazy {
        when (presentation) {
            Presentation.Present -> HopperCoreActivity.TransitionStyle.Modal
            Presentation.Push -> HopperCoreActivity.TransitionStyle.Push
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        footer?.adapter = footerComponentAdapter
    }

    /**
     * Navigation is observed with the activity as owner, so events are delivered only once it is
     * started.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Navigation
        viewModel.navigationActions.observe(this) { screenController.consume(it.action) }

        // Track Views
        footer?.let {
            // Runs only when a footer exists; each item reported as viewable is sent to the
            // coordinator as seen.
            it.listenToScrolls(viewableIndexes, logger) { viewable, eventData ->
                coordinator.performViewSeen(host, viewable, eventData)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the navigation bar's left action if there is one, else a default that matches the
        // presentation; for example, a pushed screen without navigation performs Action.Pop.
        coordinator.perform(host,
            listOf(navigation?.left?.action ?: Deferred.Value(
                when (presentation) {
                    Presentation.Push -> Action.Pop
                    Presentation.Present -> Action.Dismiss
                }
            )))
    }
}
