/*
 * Declares a marker interface with no members, so implementers need provide nothing.
 */
package com.eldevan.air.search.coordinator

interface WalletCoordinator
