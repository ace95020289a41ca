/*
 * Function object that returns its argument unchanged, typed (Any) -> Any.
 */
package com.eldevan.hopper_ui.model.takeover

object IdentityFunction : (Any) -> Any {
    override fun invoke(it: Any) = it
}
