package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery

/**
 * Default supplier handed to unsafeInjectScoped; always yields null.
 */
public object CoverGalleryActivityUnsafeInject12 : Function0<Any?> {
    /**
     * Takes no input and keeps no state; each call returns null.
     */
    override fun invoke(): Any? {
        return null
    }
}
