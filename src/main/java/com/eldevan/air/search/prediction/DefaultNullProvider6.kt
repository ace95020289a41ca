package com.eldevan.air.search.prediction

/**
 * Function object that always returns null, wherever a () -> Any? provider is expected.
 */
private object DefaultNullProvider6 : () -> Any? {

    override operator fun invoke(): Any? = null
}
