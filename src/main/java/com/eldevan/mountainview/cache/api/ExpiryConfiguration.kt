package com.eldevan.mountainview.cache.api

import java.util.concurrent.TimeUnit

/**
 * Expiry configuration for caching API responses
 */
data class ExpiryConfiguration(val duration: Long, val timeUnit: TimeUnit)
