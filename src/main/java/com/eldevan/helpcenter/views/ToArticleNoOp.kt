/*
 * Zero-argument callback that does nothing and returns Unit when called.
 */
package com.eldevan.helpcenter.views

private object ToArticleNoOp : () -> Unit {

    override fun invoke() = Unit
}
