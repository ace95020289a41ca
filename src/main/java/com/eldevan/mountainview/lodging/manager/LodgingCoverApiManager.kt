package com.eldevan.mountainview.lodging.manager

/**
 * Declares no members, so implementations only need to name it as their type.
 */
interface LodgingCoverApiManager
