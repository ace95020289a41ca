/*
 * Throwable-error variants of the loader fragment and its tracker for subclasses.
 */
package com.eldevan.common.loader

abstract class LoaderFragmentThrowableError<PARAMS, RESULT, DOMAIN_EFFECT> : LoaderFragment<PARAMS, RESULT, Throwable, DOMAIN_EFFECT>() {

    interface Tracker : LoaderFragment.Tracker<Throwable>
}
