/*
 * Supplier returning the fragment's host activity; requireActivity throws if the fragment is
 * detached.
 */
package com.eldevan.mountainview.air.shop.list

import androidx.fragment.app.Fragment

class FragmentActivityLookup26(
        val fragment: Fragment
) : () -> Any {
    override fun invoke(): Any = fragment.requireActivity()
}
