/*
 * Plain holder whose instrumentation stays null until a timing is added or copied in.
 */
package com.eldevan.instrumentation

data class DefaultInstrumentationHolder(
    override var instrumentation: Instrumentation? = null
) : InstrumentationHolder
