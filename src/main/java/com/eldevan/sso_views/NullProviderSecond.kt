/*
 * Always yields null when invoked, so it can fill any () -> T? slot through Nothing?.
 */
package com.eldevan.sso_views

private object NullProviderSecond : () -> Nothing? {
  override fun invoke(): Nothing? = null
}
