/*
 * Marker type with no members, so code can only test whether an activity implements it.
 */
package com.eldevan.tracking

interface MixpanelFlushSkipperActivity
