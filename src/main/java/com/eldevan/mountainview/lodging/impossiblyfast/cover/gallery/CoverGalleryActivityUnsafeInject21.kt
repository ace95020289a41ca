package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery

/**
 * Default supplier handed to unsafeInjectScoped; always yields null.
 */
public object CoverGalleryActivityUnsafeInject21 : Function0<Any?> {
    /**
     * Stateless singleton, so every call returns the same null result.
     */
    override fun invoke(): Any? {
        return null
    }
}
