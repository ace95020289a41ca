package com.eldevan.kotlin_serialization.annotations

/**
 * Marks a sealed class declaration for which a Gson type adapter factory is generated.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class SealedClassTypeAdapterFactory
