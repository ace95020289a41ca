/*
 * Supplier that hands back the wrapped fragment itself, typed as Any.
 */
package com.eldevan.mountainview.air.shop.list

import androidx.fragment.app.Fragment

class FragmentSelfLookup24(
        val fragment: Fragment
) : () -> Any {
    override fun invoke(): Any = fragment
}
