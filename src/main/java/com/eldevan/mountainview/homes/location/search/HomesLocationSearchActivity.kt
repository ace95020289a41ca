/*
 * Hosts the homes location search screen as a modal activity and acts as its remote UI navigation
 * host. On creation it checks the navigation scope and finishes early if the scope is invalid.
 * Otherwise it places a search fragment, built from the scope's context id and a stand-alone flag,
 * into the content container. Every navigation call is forwarded to a single delegate. That
 * delegate is bound to this activity and a logger during construction, before any navigation call
 * arrives.
 */
package com.eldevan.mountainview.homes.location.search

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.homes.core.tracking.HomesEntryMarker
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchFragment.Companion.arguments
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate

import org.koin.android.ext.android.inject

class HomesLocationSearchActivity : HopperCoreActivity(), HomesEntryMarker, RemoteUINavigation {

    /**
     * This is declared above the init block so it already exists when initialize forwards to it.
     * Property initializers and init blocks run top to bottom.
     */
    private val remoteUINavigationDelegate = EntryPointRemoteUINavigationDelegate()

    override val transitionStyle: TransitionStyle = TransitionStyle.Modal

    init {
        // Koin resolves this lazily. Passing it as an argument on the next line forces resolution
        // during construction.
        val logger: Logger by inject()
        // This calls the overridden initialize below, so the delegate is bound to this activity
        // before onCreate runs.
        initialize(this, logger)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finish when the navigation scope is no longer valid
        if (isScopeInvalid()) {
            finish()
            // Returning here skips inflating the layout and adding the fragment, since the
            // activity is already finishing.
            return
        }

        setContentView(com.eldevan.mountainview.play.R.layout.activity_homes_generic)

        val transaction = supportFragmentManager.beginTransaction()
        val contextId = getContextId()
        // If the extra is absent, the flag reads as false.
        val isStandAlone = intent.getBooleanExtra("StandAloneLocationSelection", false)

        // replace removes any fragment already in the content container before adding the new
        // search fragment.
        transaction.replace(
            com.appsflyer.R.id.content,
            HomesLocationSearchFragment().apply {
                arguments(
                    contextId,
                    isStandAlone
                )
            }
        )
        // commit schedules the transaction to run asynchronously, so the fragment is attached
        // after this method returns, not immediately.
        transaction.commit()
    }

    override fun cleanUpAfterAllFlowClosed() {
        remoteUINavigationDelegate.cleanUpAfterAllFlowClosed()
    }

    override fun dismiss(contextId: String) {
        remoteUINavigationDelegate.dismiss(contextId)
    }

    override fun initialize(activity: HopperCoreActivity, logger: Logger) {
        remoteUINavigationDelegate.initialize(activity, logger)
    }

    override fun pop(contextId: String) {
        remoteUINavigationDelegate.pop(contextId)
    }

    override fun popAllFlowScreens() {
        remoteUINavigationDelegate.popAllFlowScreens()
    }

    override fun popAllFlowScreens(contextId: String) {
        remoteUINavigationDelegate.popAllFlowScreens(contextId)
    }

    override fun present(contextId: String, fragment: Fragment, identifier: String) {
        remoteUINavigationDelegate.present(contextId, fragment, identifier)
    }

    override fun push(contextId: String, fragment: Fragment, identifier: String) {
        remoteUINavigationDelegate.push(contextId, fragment, identifier)
    }

    /**
     * Returns the delegate's list of strings unchanged.
     */
    override fun terminateAllFlows(): List<String> {
        return remoteUINavigationDelegate.terminateAllFlows()
    }

    override fun terminateFlow(contextId: String) {
        remoteUINavigationDelegate.terminateFlow(contextId)
    }
}
