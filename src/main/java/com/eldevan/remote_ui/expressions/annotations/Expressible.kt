/*
 * Marker for classes or functions, kept only in source and absent from compiled classes.
 */
package com.eldevan.remote_ui.expressions.annotations

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class Expressible
