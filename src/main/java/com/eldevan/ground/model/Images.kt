/*
 * Carries one illustrations link, already parsed into a java.net.URI by the caller.
 */
package com.eldevan.ground.model

import java.net.URI

data class Images(val illustrations: URI)
