/*
 * A Gson factory that maps this package's sealed base types to dedicated type adapters. create
 * looks up the requested raw class, and for the two generic PossiblyTapable types it also passes
 * the bindings from type-parameter names to actual types. Returning null for any other class lets
 * Gson ask its next factory.
 */
package com.eldevan.hopper_ui.api

import com.google.gson.TypeAdapter
import com.eldevan.hopper_ui.api.level1.Illustration

public class SealedClassSerializable_HopperUiSealedClassTypeAdapterFactory : HopperUiSealedClassTypeAdapterFactory() {

    public override fun <T> create(gson: com.google.gson.Gson,
            token: com.google.gson.reflect.TypeToken<T>): TypeAdapter<T>? {
        if (gson == null || token == null) { return null }
        val rawType: Class<in T> = token.rawType
        val type: java.lang.reflect.Type = token.type
        // A raw, unparameterized token yields no arguments, so pairs ends up empty.
        val typeArguments = (type as? java.lang.reflect.ParameterizedType)?.actualTypeArguments ?: emptyArray()
        // Zips declared type variables with actual arguments by position, so PossiblyTapable<Foo,
        // Bar> gives C to Foo and A to Bar, and positions with no argument are dropped.
        val pairs = rawType.typeParameters
                .mapIndexedNotNull { i, variable ->
                     typeArguments.getOrNull(i)?.let { variable.name to it }
                  }
        @Suppress("UNCHECKED_CAST")
        return when (rawType) {
            PossiblyTapable.Tapable::class.java -> SealedClassTypeAdapter_com_eldevan_hopper__ui_api_PossiblyTapable_Tapable<ContentModelData.Component, Action>(gson, pairs.toMap()) as TypeAdapter<T>
            PossiblyTapable::class.java -> SealedClassTypeAdapter_com_eldevan_hopper__ui_api_PossiblyTapable<ContentModelData.Component, Action>(gson, pairs.toMap()) as TypeAdapter<T>
            // Non-generic types get adapters built from gson alone.
            ContentModelData.Component.HomeScreenTakeover::class.java -> SealedClassTypeAdapter_com_eldevan_hopper__ui_api_ContentModelData_Component_HomeScreenTakeover(gson) as TypeAdapter<T>
            ContentModelData.Component::class.java -> SealedClassTypeAdapter_com_eldevan_hopper__ui_api_ContentModelData_Component(gson) as TypeAdapter<T>
            ContentModelData::class.java -> SealedClassTypeAdapter_com_eldevan_hopper__ui_api_ContentModelData(gson) as TypeAdapter<T>
            Action::class.java -> SealedClassTypeAdapter_com_eldevan_hopper__ui_api_Action(gson) as TypeAdapter<T>
            Illustration.Source::class.java -> SealedClassTypeAdapter_com_eldevan_hopper__ui_api_level1_Illustration_Source(gson) as TypeAdapter<T>
            else -> null
        }
    }
}
