/*
 * Sets up UnionTypeGson for AppTarget with a type name, UnknownFunnelTarget as the fallback class,
 * and a map from class simple name to class. Here that map holds only "FunnelTarget".
 */
package com.eldevan.mountainview.models.moscow

import com.google.common.collect.ImmutableList
import com.google.common.collect.Maps
import com.eldevan.funnel.android.AppTarget
import com.eldevan.funnel.android.FunnelTarget
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson
import com.eldevan.mountainview.utils.Option

object AppTargetGson {
    /**
     * Each read of this getter builds a new UnionTypeGson, and uniqueIndex throws if two classes
     * share a simple name.
     */
    @JvmStatic
    val unionTypeGson: UnionTypeGson<AppTarget>
        get() =
            UnionTypeGson("AppTarget",
                    Option.Some(UnknownFunnelTarget::class.java),
                    Maps.uniqueIndex<String, Class<out AppTarget>>(ImmutableList.copyOf(arrayOf<Class<out AppTarget>>(
                            FunnelTarget::class.java
                    ))) { it.simpleName }
            )
}
