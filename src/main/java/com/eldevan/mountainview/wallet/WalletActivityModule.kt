package com.eldevan.mountainview.wallet

import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.wallet.WalletDetailsManager
import com.eldevan.wallet.views.WalletViewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import androidx.lifecycle.ViewModel as AndroidViewModel

val walletActivityModule = module {

    // The activity-scoped provider hands back its stored instance across configuration changes, so
    // create runs only when none exists yet.
    factory<WalletViewModel> { (activity: WalletActivity) ->
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // The cast holds because this factory is only asked for ViewModel::class.java below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : AndroidViewModel> create(modelClass: Class<T>): T {
                return ViewModel(
                    get<WalletDetailsManager>(),
                    get<Logger> { parametersOf(activity) }
                ) as T
            }
        })[ViewModel::class.java]
    }
}
