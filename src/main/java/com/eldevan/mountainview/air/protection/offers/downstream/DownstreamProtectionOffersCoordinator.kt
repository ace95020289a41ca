package com.eldevan.mountainview.air.protection.offers.downstream

import com.eldevan.air.protection.offers.ProtectionOffersCoordinator

/**
 * Adds no members. Being internal, it is visible only inside this module.
 */
internal interface DownstreamProtectionOffersCoordinator : ProtectionOffersCoordinator
