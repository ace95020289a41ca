/*
 * Wraps a cancellation policy, which RentalRate carries as its extensions field.
 */
package com.eldevan.ground.model

data class Extensions(val cancellationPolicy: CancellationPolicy)
