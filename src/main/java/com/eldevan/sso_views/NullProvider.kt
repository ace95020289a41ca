/*
 * Returns null on every call; its Nothing? return type fits any nullable provider.
 */
package com.eldevan.sso_views

private object NullProvider : () -> Nothing? {
  override fun invoke(): Nothing? = null
}
