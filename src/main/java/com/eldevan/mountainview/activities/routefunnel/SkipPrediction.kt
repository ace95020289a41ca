/*
 * Wraps a single flag saying whether prediction should be skipped.
 */
package com.eldevan.mountainview.activities.routefunnel

data class SkipPrediction(val skipPrediction: Boolean)
