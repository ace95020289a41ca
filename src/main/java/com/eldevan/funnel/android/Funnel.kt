/*
 * Base for parcelable funnels that turn a store context, an optional JSON object, a source and a
 * programmatic flag into an Observable of Intents. Callers use funnelIntent, which passes all four
 * arguments unchanged to the subclass's funnelIntentInternal.
 */
package com.eldevan.funnel.android

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.eldevan.funnel.FunnelSource
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

abstract class Funnel : KoinComponent, Parcelable {
    /**
     * Null unless a subclass overrides it.
     */
    open fun qualifiedName(): String? {
        return null
    }

    abstract fun funnelIntentInternal(
        storeContext: ForwardTrackingStoreContext,
        obj: JsonObject?,
        source: FunnelSource,
        isProgrammatic: Boolean
    ): Observable<Intent>

    /**
     * Koin lookups resolve through the global Koin instance, so Koin must be started before any
     * injection here.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get().koin
    }

    abstract var trackingContext: Map<String, String>?

    fun funnelIntent(
        context: ForwardTrackingStoreContext,
        obj: JsonObject?,
        source: FunnelSource,
        isProgrammatic: Boolean,
    ): Observable<Intent> {
        return funnelIntentInternal(context, obj, source, isProgrammatic)
    }
}
