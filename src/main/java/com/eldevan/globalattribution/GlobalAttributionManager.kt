/*
 * Holds the GlobalAttributionProvider it is given and exposes it to callers.
 */
package com.eldevan.globalattribution

class GlobalAttributionManager(val globalAttributionProvider: GlobalAttributionProvider)
