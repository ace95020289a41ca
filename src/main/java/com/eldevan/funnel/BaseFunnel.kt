/*
 * Contract for a funnel: a mutable string tracking context and a qualified name.
 */
package com.eldevan.funnel

interface BaseFunnel {
    var trackingContext: Map<String, String>

    fun qualifiedName(): String
}
