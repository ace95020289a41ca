/*
 * Fixes the error type parameter of LoaderViewModel to Throwable.
 */
package com.eldevan.common.loader

interface LoaderViewModelThrowableError<PARAMS : Any, RESULT : Any, DOMAIN_EFFECT> :
    LoaderViewModel<PARAMS, RESULT, Throwable, DOMAIN_EFFECT>
