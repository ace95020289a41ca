/*
 * Exposes a Paris typed-array wrapper as a function from an attribute index to its resource id.
 */
package com.eldevan.mountainview.core.utils

import com.airbnb.paris.typed_array_wrappers.TypedArrayTypedArrayWrapper

internal class StyleHelperResourceIdFunction(private val wrapper: TypedArrayTypedArrayWrapper) :
    (Int) -> Int {
    override fun invoke(index: Int): Int {
        return wrapper.getResourceId(index)
    }
}
