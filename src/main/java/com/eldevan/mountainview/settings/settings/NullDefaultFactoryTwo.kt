package com.eldevan.mountainview.settings.settings

// Supplies no parameters for a scoped injection.
object NullDefaultFactoryTwo : () -> Nothing? {
    /**
     * Always null, since Nothing? admits no other value to return.
     */
    override fun invoke() = null
}
