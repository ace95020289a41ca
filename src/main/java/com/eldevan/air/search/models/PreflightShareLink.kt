/*
 * Wraps a single share link string as its own typed value.
 */
package com.eldevan.air.search.models

data class PreflightShareLink(val link: String)
