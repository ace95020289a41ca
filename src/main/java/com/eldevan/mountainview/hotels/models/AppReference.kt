/*
 * Models a display entry that points to either a collection or a group by string id, and the
 * companion registers both variants with UnionTypeGson.
 */
package com.eldevan.mountainview.hotels.models

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson
import com.eldevan.mountainview.utils.UnionType

sealed class AppReference: UnionType {

    data class CollectionReference(val id: String): AppReference()
    data class GroupReference(val id: String): AppReference()


    override fun getUnionTypeClass() = AppReference::class.java

    companion object {
        /**
         * A fresh UnionTypeGson is built on every access to this getter.
         */
        val unionTypeGson: UnionTypeGson<AppReference>
            get() = UnionTypeGson(AppReference::class.java, *arrayOf(
                    CollectionReference::class.java,
                    GroupReference::class.java
            ))
    }
}
