/*
 * Starts wallet sessions by creating a Koin scope keyed by a random id and declaring the wallet
 * source in it. start then resolves the coordinator in that scope with the activity and opens the
 * wallet. warmUp only creates the scope and returns its id to the caller. Instance methods forward
 * to the ContentModelNavigator, and funnels are tagged with the Wallet funnel source.
 */
package com.eldevan.mountainview.wallet

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.hopperui.ContentModelCoordinatorImpl
import com.eldevan.mountainview.hopperui.ContentModelNavigator
import com.eldevan.mountainview.koin.Scopes
import java.util.UUID
import kotlin.jvm.JvmStatic
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal class WalletCoordinatorImpl(
    private val navigator: ContentModelNavigator
) : WalletCoordinator {

    companion object : KoinComponent {
        @JvmStatic
        fun start(
            activity: AppCompatActivity,
            source: WalletTracker.WalletSource
        ) {
            val contextId = UUID.randomUUID().toString()
            // The scope must already exist with the source declared before get is called, because
            // dependencies resolved here can ask for that source.
            createScope(contextId, source).get<WalletCoordinatorImpl> { parametersOf(activity) }
                .launchWallet()
        }

        @JvmStatic
        fun warmUp(source: WalletTracker.WalletSource): String {
            val contextId = UUID.randomUUID().toString()
            createScope(contextId, source)
            return contextId
        }

        /**
         * getOrCreateScope reuses an existing scope for the same id. Declaring the source under
         * sourceQualifier lets objects in the scope resolve it.
         */
        private fun createScope(contextId: String, source: WalletTracker.WalletSource): Scope {
            return ContentModelCoordinatorImpl.getKoin()
                .getOrCreateScope(contextId, Scopes.wallet)
                .apply {
                    declare(source, sourceQualifier)
                }
        }

    }

    override fun launchWallet() {
        navigator.openWallet()
    }

    override fun openFunnel(action: Action.Funnel) {
        navigator.openFunnel(action.funnel, FunnelSource.Wallet)
    }

}
