/*
 * Models a UI component that may or may not respond to taps, as a sealed, Parcelable hierarchy
 * serialized under class-name tags. The Tapable branch splits into a bare component (Unspecified),
 * a component paired with an action (WithAction) and its own Unknown, while the top level adds
 * Untapable and another Unknown. Both Unknown types keep the unmatched raw JsonElement and write
 * it to parcels through JsonElementParceler.
 */
package com.eldevan.hopper_ui.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
@SerializedClassName
sealed class PossiblyTapable<C : ContentModelData.Component, A : Action> : Parcelable {
    /**
     * Every subclass supplies this, but the two Unknown types throw on access, so callers must
     * match the subtype before reading it.
     */
    abstract val component: C

    @SealedClassSerializable
    @SerializedClassName
    sealed class Tapable<C : ContentModelData.Component, A : Action> : PossiblyTapable<C, A>() {
        @Parcelize
        @TypeParceler<JsonElement, JsonElementParceler>()
        data class Unknown<C : ContentModelData.Component, A : Action>(
            val value: JsonElement
        ) : Tapable<C, A>(), Parcelable {
            // error() throws IllegalStateException, since an unrecognized payload carries no typed
            // component.
            override val component: C
                get() = error("component is not meant to be accessed in Unknown class")
        }

        @Parcelize
        @SerializedClassName
        data class Unspecified<C : ContentModelData.Component, A : Action>(
            @SerializedName("component")
            override val component: C
        ) : Tapable<C, A>(), Parcelable

        /**
         * Only this variant pairs the component with an onTap action of type A.
         */
        @Parcelize
        @SerializedClassName
        data class WithAction<C : ContentModelData.Component, A : Action>(
            @SerializedName("component")
            override val component: C,
            @SerializedName("onTap")
            val onTap: A
        ) : Tapable<C, A>(), Parcelable
    }

    @Parcelize
    @TypeParceler<JsonElement, JsonElementParceler>()
    data class Unknown<C : ContentModelData.Component, A : Action>(
        val value: JsonElement
    ) : PossiblyTapable<C, A>(), Parcelable {
        override val component: C
            get() = error("component is not meant to be accessed in Unknown class")
    }

    @Parcelize
    @SerializedClassName
    data class Untapable<C : ContentModelData.Component, A : Action>(
        @SerializedName("component")
        override val component: C
    ) : PossiblyTapable<C, A>(), Parcelable
}
