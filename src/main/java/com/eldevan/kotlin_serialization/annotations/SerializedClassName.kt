package com.eldevan.kotlin_serialization.annotations

/**
 * The name of the type specified by this annotation is a discriminator for dynamic polymorphic class serialization
 * add to leaf classes
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class SerializedClassName(val value: String = "")
