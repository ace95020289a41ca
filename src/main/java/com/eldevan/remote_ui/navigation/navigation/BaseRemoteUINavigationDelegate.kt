package com.eldevan.remote_ui.navigation.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.eldevan.remote_ui.android.navigation.RemoteUINavigationDelegate
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Navigation delegate that registers lifecycle work on the flow's [FlowCoordinator] for every
 * presented or pushed Fragment, and drops the flow's Koin scope when the flow is terminated.
 */
abstract class BaseRemoteUINavigationDelegate : RemoteUINavigationDelegate(), KoinComponent {

    private fun makeWork(fragment: Fragment, contextId: String) {
        // The Koin scope for contextId must already exist here, so this runs only after the base
        // class has presented or pushed the fragment.
        val coordinator = getKoin().getScope(contextId).get<FlowCoordinator>()
        // The work is keyed by the fragment's toString(). The returned done() closes it, and
        // nothing else here ever calls it.
        val done = coordinator.lifecycle.makeWork(fragment.toString())

        // Marks the work as done once the fragment is destroyed.
        val fragmentLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = Unit
            override fun onStart(owner: LifecycleOwner) = Unit
            override fun onResume(owner: LifecycleOwner) = Unit
            override fun onPause(owner: LifecycleOwner) = Unit
            override fun onStop(owner: LifecycleOwner) = Unit
            // Only destruction ends the work. A fragment that is stopped or paused still keeps the
            // flow's work open.
            override fun onDestroy(owner: LifecycleOwner) = done()
        }
        fragment.lifecycle.addObserver(fragmentLifecycleObserver)
    }

    @Suppress("unused")
    override fun getKoin(): Koin {
        // Make koin available in the `KoinComponent` scope.
        return GlobalContext.get().koin
    }

    override fun present(contextId: String, fragment: Fragment, identifier: String) {
        super.present(contextId, fragment, identifier)
        makeWork(fragment, contextId)
    }

    override fun push(contextId: String, fragment: Fragment, identifier: String) {
        super.push(contextId, fragment, identifier)
        makeWork(fragment, contextId)
    }

    override fun terminateFlow(contextId: String) {
        super.terminateFlow(contextId)
        // When RemoteUI ends the flow, remove the scope instance for this context from the
        // scope registry.
        try {
            // Removal comes after the base termination. A NullPointerException from the registry
            // is swallowed, so terminateFlow never fails on it.
            getKoin().scopeRegistry.deleteScopeInstance(contextId)
        } catch (e: NullPointerException) {
        }
    }
}
