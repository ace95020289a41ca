/*
 * Header and message text that card() shows as title over body.
 */
package com.eldevan.mountainview.hotels.activities

data class CardInfo(val header : String, val message : String )
