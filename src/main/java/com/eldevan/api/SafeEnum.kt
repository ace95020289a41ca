/*
 * Marker interface with a field annotation that is retained at runtime.
 */
package com.eldevan.api

interface SafeEnum {
    @Target(AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UnknownMember
}
