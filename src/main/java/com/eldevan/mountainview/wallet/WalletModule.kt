/*
 * Registers wallet dependencies in a Koin module, where one shared details manager is built from a
 * details provider, a settings provider and the wallet API, and the other entries are rebuilt on
 * each request; the settings provider has no definition here, so another loaded module must supply
 * it.
 */
package com.eldevan.mountainview.wallet

import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.wallet.WalletDetailsManager
import com.eldevan.wallet.WalletDetailsManagerImpl
import com.eldevan.wallet.WalletDetailsProvider
import com.eldevan.wallet.WalletSettingsProvider
import com.eldevan.wallet.api.WalletApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.wallet.views.remoteui.ReferralBanner
import org.koin.dsl.module

val walletModule = module {
    // Because this is a single, the factory-made API and provider it receives are resolved once
    // and then kept.
    single<WalletDetailsManager> {
        WalletDetailsManagerImpl(
            get<WalletDetailsProvider>(),
            get<WalletSettingsProvider>(),
            get<WalletApi>(),
        )
    }

    // Calls createRetrofit() again on every resolution of WalletApi.
    factory<WalletApi> { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(WalletApi::class.java) }

    factory<WalletDetailsProvider> {
        WalletDetailsProviderImpl(SavedItem.HomeScreenModels)
    }

    factory<RemoteUISpecializedComponent> { ReferralBanner }
}
