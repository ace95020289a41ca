package com.eldevan.mountainview.initialization

import com.eldevan.serviceinitializer.ServiceInitializer
import java.io.IOException
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Resolves through the global Koin context, so injection fails until Koin has been started.
 */
object AppInitializer: KoinComponent {
    override fun getKoin(): Koin = GlobalContext.get().koin

    /**
     * Runs initialize() on every definition bound as a ServiceInitializer; one that fails is logged
     * and the others still run.
     */
    fun initialize() {
        getKoin().rootScope.getAll<ServiceInitializer>(ServiceInitializer::class).forEach { initializer ->
            try {
                initializer.initialize()
            } catch (e: Exception) {
                AppInitializerInitializeLogger().e("Failed to initialize ${initializer.javaClass.simpleName}", e)
            }
        }
    }

    /**
     * Runs destroy() on every definition bound as a ServiceInitializer.
     */
    fun destroy() {
        getKoin().rootScope.getAll<ServiceInitializer>(ServiceInitializer::class).forEach { initializer ->
            AppInitializerDestroyLogger().d("Destroying ${initializer.javaClass.simpleName}")
            initializer.destroy()
        }
    }
}
