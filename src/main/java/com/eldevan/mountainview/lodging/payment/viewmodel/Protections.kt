/*
 * Bundles three optional protection values, any of which may be null.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

data class Protections(
        val lfar: GenericProtection?,
        val chfar: GenericProtection?,
        val bundle: ProtectionBundle?
)
