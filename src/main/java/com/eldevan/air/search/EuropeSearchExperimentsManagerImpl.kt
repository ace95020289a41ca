/*
 * An empty implementation, because the interface declares nothing to override.
 */
package com.eldevan.air.search

class EuropeSearchExperimentsManagerImpl :
    EuropeSearchExperimentsManager
