/*
 * Calls setUpAccessoryCheckbox through an untyped function; a non-ItemAccessoryCheckboxBinding
 * argument fails the cast.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.databinding.ItemAccessoryCheckboxBinding

class AccessoryCheckboxBinder : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = setUpAccessoryCheckbox(o as ItemAccessoryCheckboxBinding)
}
