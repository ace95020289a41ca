/*
 * Loader view model delegate with its error type fixed to Throwable, taking a logger.
 */
package com.eldevan.common.loader

import com.eldevan.logger.Logger

abstract class LoaderViewModelDelegateThrowableError<PARAMS, RESULT, DOMAIN_EFFECT>(logger: Logger) :
    LoaderViewModelDelegate<PARAMS, RESULT, Throwable, DOMAIN_EFFECT>(logger)
