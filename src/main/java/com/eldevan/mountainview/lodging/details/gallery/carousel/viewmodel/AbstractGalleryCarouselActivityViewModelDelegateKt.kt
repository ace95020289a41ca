/*
 * Short aliases so the view model code can name the view's contract types.
 */
package com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel

internal typealias Action = GalleryCarouselActivityView.Action
internal typealias State = GalleryCarouselActivityView.State
internal typealias Effect = GalleryCarouselActivityView.Effect
