/*
 * Forwards the manager's support stream straight to the wrapped provider through interface
 * delegation.
 */
package com.eldevan.air.protection.offers

class ExternalAncillaryManagerImpl(
    @JvmField val externalAncillaryProvider: ExternalAncillaryProvider
) : ExternalAncillaryManager,
    ExternalAncillaryProvider by externalAncillaryProvider
