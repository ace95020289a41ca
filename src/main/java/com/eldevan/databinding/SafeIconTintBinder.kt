/*
 * Callable that sets one fixed button's icon tint, passing a null tint on unchanged.
 */
package com.eldevan.databinding

import android.content.res.ColorStateList
import com.google.android.material.button.MaterialButton

class SafeIconTintBinder(private val view: MaterialButton) : (ColorStateList?) -> Unit {
    override fun invoke(tint: ColorStateList?) {
        view.iconTint = tint
    }
}
