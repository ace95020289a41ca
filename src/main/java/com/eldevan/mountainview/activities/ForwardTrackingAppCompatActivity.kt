package com.eldevan.mountainview.activities

import android.content.Intent
import android.os.Bundle
import android.os.ParcelUuid
import androidx.lifecycle.LifecycleOwner
import com.eldevan.mountainview.cache.BundleLruCache
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import java.util.UUID

abstract class ForwardTrackingAppCompatActivity
: HopperAppCompatActivity() {

    // Each outgoing event gets every trackable that the store holds for this uuid and its parent,
    // if any.
    override fun getActivityWideTrackingArguments(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
        forwardTrackingStore.forwardTrackingArgs(uuid, parentUuid.orNull)
            .let { trackables -> wrapper.apply { trackables.forEach { appendTrackingArgs(it) } } }

    companion object {

        /**
         * Moves the intent's extras into the bundle cache for as long as lifecycleOwner lives; the
         * intent then carries only their id under ExtrasIdKey, which getExtras reads back.
         */
        @JvmStatic
        fun cacheExtras(intent: Intent, lifecycleOwner: LifecycleOwner): Intent {
            intent.extras?.let { extras ->
                intent.replaceExtras(Bundle())
                val extrasId = ParcelUuid(UUID.randomUUID())
                BundleLruCache.addToCache(extrasId.uuid, extras)
                lifecycleOwner.lifecycle.addObserver(BundleLruCache.AddToCacheLifecycleObserver(extrasId.uuid))
                intent.putExtra(ExtrasIdKey, extrasId)
            }
            return intent
        }
    }

}
