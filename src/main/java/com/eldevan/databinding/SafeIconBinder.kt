/*
 * Callable that applies a drawable resource to one fixed button's icon through Bindings.safeIcon.
 */
package com.eldevan.databinding

import com.google.android.material.button.MaterialButton

class SafeIconBinder(
    private val view: MaterialButton,
) : (DrawableResource) -> Unit {
    override fun invoke(resource: DrawableResource) {
        Bindings.safeIcon(view, resource)
    }
}
