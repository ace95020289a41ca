package com.eldevan.kotlin_serialization.annotations

/**
 * A marker annotation that indicates that the sealed class and all it's derived classes need be Serializable
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class SealedClassSerializable
