/*
 * Declares a single no-argument hook for setting up a service.
 */
package com.eldevan.mountainview.initialization

interface ServiceInitializer {
    fun initialize()
}
