/*
 * Lists two share sources, listing and location, with no extra data.
 */
package com.eldevan.mountainview.homes.list.details.views

enum class ShareSource {
  LISTING,
  LOCATION,
}
