/*
 * Declares WalletNavigator as an empty interface with no members.
 */
package com.eldevan.air.search.wallet

interface WalletNavigator
