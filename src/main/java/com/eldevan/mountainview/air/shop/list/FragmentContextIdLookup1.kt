/*
 * Supplier returning the fragment's context id, throwing IllegalStateException that names the
 * fragment's class when getContextId gives null.
 */
package com.eldevan.mountainview.air.shop.list

import androidx.fragment.app.Fragment

import com.eldevan.navigation.getContextId

class FragmentContextIdLookup1(
        val fragment: Fragment
) : () -> Any {
    override fun invoke(): Any = fragment.getContextId() ?: error("Missing contextId for " + fragment.javaClass)
}
