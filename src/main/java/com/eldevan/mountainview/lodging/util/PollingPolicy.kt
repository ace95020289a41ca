/*
 * Pairs a delay amount with the TimeUnit that interprets it; both are read-only.
 */
package com.eldevan.mountainview.lodging.util

import java.util.concurrent.TimeUnit

class PollingPolicy(val delay: Long, val unit: TimeUnit)
