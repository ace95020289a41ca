package com.eldevan.mountainview.initialization

import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Resolves through the global Koin context, so injection fails until Koin has been started.
 */
object AppInitializer: KoinComponent {
    override fun getKoin(): Koin = GlobalContext.get().koin
}
