/*
 * Passes a broadcast to each handler registered in the Koin scope named by the intent's
 * RemoteUIContextID extra. It does nothing when the context or intent is null or when no scope
 * with that id is open. Any exception raised while finding the registry or running a handler is
 * logged and not rethrown.
 */
package com.eldevan.mountainview.remoteui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.eldevan.logger.AssumptionException
import com.eldevan.logger.getLogger
import com.eldevan.navigation.deeplinking.BroadcastHandlerRegistry
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

@Keep
class RemoteUIBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    private val logger by lazy { getLogger("RemoteUIBroadcastReceiver") }

    override fun getKoin(): Koin = GlobalContext.get().koin

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        // A missing extras bundle or key becomes an empty id, and the check below then turns the
        // call into a no-op.
        val contextID = intent.extras?.getString("RemoteUIContextID") ?: ""

        if (contextID.isNotEmpty()) {
            // Try to get framework BroadcastHandlerRegistry from Koin
            try {
                GlobalContext.get().koin.getScopeOrNull(contextID)?.let {
                    val handlers = it.get<BroadcastHandlerRegistry>()

                    // An exception from one handler leaves the loop, so the handlers after it
                    // never see this broadcast.
                    handlers.handlers.forEach {
                        it.handleBroadcast(context, intent)
                    }
                }
            }catch (ex: Exception){
                logger.e("Exception in the Koin scope trying to get BroadcastHandlerRegistry", AssumptionException("Exception in the Koin scope trying to get BroadcastHandlerRegistry", ex))
            }
        }
    }
}
