/*
 * Delay between polls, paired with its time unit.
 */
package com.eldevan.api

import java.util.concurrent.TimeUnit

internal class PollingPolicy(val delay: Long, val unit: TimeUnit)
