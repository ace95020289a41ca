/*
 * Declares the Koin bindings behind the wallet screen. The view model comes from a
 * ViewModelProvider tied to the activity passed in. Inside each wallet scope, a single coordinator
 * is kept, and a fresh tracker is built whenever one is injected. The tracker is tied to that
 * scope's wallet source.
 */
package com.eldevan.mountainview.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.hopperui.ContentModelNavigatorImpl
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.navigation.ActivityStarter
import com.eldevan.tracking.Tracker
import com.eldevan.wallet.WalletDetailsManager
import com.eldevan.wallet.views.WalletViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import androidx.lifecycle.ViewModel as AndroidViewModel

/** The wallet source that WalletCoordinatorImpl declares in each wallet scope. */
val sourceQualifier = StringQualifier("walletSource")

val walletActivityModule = module {

    // ViewModelProvider returns the instance already stored for this activity if one exists, so
    // create runs only the first time.
    factory<WalletViewModel> { (activity: WalletActivity) ->
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : AndroidViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast holds because the provider is only ever asked for
                // ViewModel::class.java.
                return ViewModel(
                    get<WalletDetailsManager>(),
                    get<Logger> { parametersOf(activity) }
                ) as T
            }
        })[ViewModel::class.java]
    }

    // The scope WalletCoordinatorImpl opens; its id is the context id the wallet screen receives.
    scope(Scopes.wallet) {
        // A single coordinator is made per scope, and its navigator receives the scope id. The
        // activity parameter is needed only on first resolution.
        scoped { (activity: AppCompatActivity) ->
            WalletCoordinatorImpl(ContentModelNavigatorImpl(id, activity, get<ActivityStarter> { parametersOf(activity) }))
        }
        // Forwards the caller's parameters, so WalletCoordinator resolves to that same scoped
        // instance.
        factory<WalletCoordinator> { get<WalletCoordinatorImpl> { it } }
        // A new tracker is made on each injection. The caller's parameters are passed through to
        // the Tracker lookup.
        factory<WalletActivity.WalletTracker> { WalletTracker(get(sourceQualifier), get<Tracker> { it }) }
    }
}
