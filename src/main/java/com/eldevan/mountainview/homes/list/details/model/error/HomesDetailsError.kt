/*
 * An Exception that, as a data class, compares equal by message alone.
 */
package com.eldevan.mountainview.homes.list.details.model.error

data class HomesDetailsError(override val message: String) : Exception(message)
