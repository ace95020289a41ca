/*
 * Marker for property getters; SOURCE retention keeps it out of runtime reflection.
 */
package com.eldevan.remote_ui.expressions.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY_GETTER)
annotation class Formatted
