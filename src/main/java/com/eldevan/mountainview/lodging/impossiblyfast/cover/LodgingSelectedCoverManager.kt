/*
 * Declares LodgingSelectedCoverManager as an interface with no members.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

interface LodgingSelectedCoverManager
