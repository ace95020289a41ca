/*
 * Exposes one flag saying whether the zero-fee-changes takeover is enabled.
 */
package com.eldevan.air.search

interface ZeroFeeChangesExperimentsProvider {

    val isZeroFeeChangesTakeoverEnabled: Boolean
}
