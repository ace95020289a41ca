/*
 * Lets any object carry an optional Instrumentation that the extension helpers create, extend or
 * share.
 */
package com.eldevan.instrumentation

interface InstrumentationHolder {
    var instrumentation: Instrumentation?
}
