/*
 * Class-only marker annotation, kept in source and dropped from compiled output.
 */
package com.eldevan.remote_ui.expressions.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class UseCompatAdapter
