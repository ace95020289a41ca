package com.eldevan.mountainview.settings.settings

// Supplies no parameters for a scoped injection.
object NullDefaultFactory : () -> Nothing? {
    /**
     * Always returns null; the Nothing? type allows no other value.
     */
    override fun invoke() = null
}
