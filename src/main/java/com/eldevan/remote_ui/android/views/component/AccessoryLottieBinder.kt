/*
 * Calls setUpAccessoryLottie through an untyped function; a non-ItemAccessoryLottieBinding
 * argument fails the cast.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.databinding.ItemAccessoryLottieBinding

class AccessoryLottieBinder : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = setUpAccessoryLottie(o as ItemAccessoryLottieBinding)
}
