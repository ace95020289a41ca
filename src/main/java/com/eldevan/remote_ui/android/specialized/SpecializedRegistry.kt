/*
 * Holds the specialized components, screens and actions as three lists; Empty gives a registry
 * with none of them.
 */
package com.eldevan.remote_ui.android.specialized

class SpecializedRegistry(
    val specializedComponents: List<RemoteUISpecializedComponent>,
    val specializedScreens: List<RemoteUISpecializedScreen>,
    val specializedActions: List<RemoteUISpecializedAction>
) {
    companion object {
        val Empty = SpecializedRegistry(emptyList(), emptyList(), emptyList())
    }
}
