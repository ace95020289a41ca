package com.eldevan.mountainview.lodging.api

import com.eldevan.error.NetworkFailureException
import java.util.concurrent.TimeoutException

/**
 * Only these two types, or their subclasses, count as network errors. Every other failure returns
 * false.
 */
internal fun isNetworkError(e: Throwable) = e is NetworkFailureException || e is TimeoutException
