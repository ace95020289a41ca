/*
 * Models the screen state and one-off effects of a home image gallery as sealed hierarchies, so a
 * `when` over either one can be exhaustive. State is either a pending initialization carrying a
 * callback, or loaded content with the name, image URLs, click callbacks and optional booking
 * controls. Effect values describe navigation or actions that the gallery asks for. The classes
 * that carry data write equals, hashCode and toString by hand in the shape of data classes, so
 * every field takes part, callbacks included.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel

import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.list.details.views.model.BookingControls
import com.eldevan.tracking.event.Trackable

sealed class HomesGalleryView {

    sealed class State {
        /**
         * Holds only the callback to run at start, so equality and hashing depend on that single
         * function value.
         */
        class Initialize(val onInitialize: () -> Unit) : State() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Initialize) return false
                // Function-typed fields compare through the function object's own equals, which
                // for separately created lambdas is identity, so states rebuilt with new callbacks
                // do not compare equal.
                if (onInitialize != other.onInitialize) return false
                return true
            }

            override fun hashCode(): Int {
                return onInitialize.hashCode()
            }

            override fun toString(): String {
                return "Initialize(onInitialize=$onInitialize)"
            }
        }

        class Content(
            val name: String,
            val imageUrls: List<String>,
            val onImageClicked: (Int) -> Unit,
            val onCloseClicked: () -> Unit,
            val bookingControls: BookingControls?
        ) : State() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Content) return false
                if (name != other.name) return false
                if (imageUrls != other.imageUrls) return false
                if (onImageClicked != other.onImageClicked) return false
                if (onCloseClicked != other.onCloseClicked) return false
                if (bookingControls != other.bookingControls) return false
                return true
            }

            /**
             * Null bookingControls adds 0, so a null and a control whose hashCode is 0 hash alike
             * while equals still tells them apart.
             */
            override fun hashCode(): Int {
                var result = name.hashCode()
                result = 31 * result + imageUrls.hashCode()
                result = 31 * result + onImageClicked.hashCode()
                result = 31 * result + onCloseClicked.hashCode()
                result = 31 * result + (bookingControls?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Content(name=$name, imageUrls=$imageUrls, onImageClicked=$onImageClicked, " +
                        "onCloseClicked=$onCloseClicked, " +
                        "bookingControls=$bookingControls)"
            }
        }
    }

    sealed class Effect {
        class OpenCarouselClicked(val initialSelectedImage: Int) : Effect() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenCarouselClicked) return false
                if (initialSelectedImage != other.initialSelectedImage) return false
                return true
            }

            override fun hashCode(): Int {
                return initialSelectedImage.hashCode()
            }

            override fun toString(): String {
                return "OpenCarouselClicked(initialSelectedImage=$initialSelectedImage)"
            }
        }

        class OpenEmployeeFeedbackClicked(
            val link: JsonObject,
            val additionalContext: Trackable
        ) : Effect() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenEmployeeFeedbackClicked) return false
                if (link != other.link) return false
                if (additionalContext != other.additionalContext) return false
                return true
            }

            override fun hashCode(): Int {
                // This uses the same base-31 combination as Content: a link hash of 2 and a
                // context hash of 5 give 2 * 31 + 5 = 67.
                var result = link.hashCode()
                result = 31 * result + additionalContext.hashCode()
                return result
            }

            override fun toString(): String {
                return "OpenEmployeeFeedbackClicked(link=$link, additionalContext=$additionalContext)"
            }
        }

        /**
         * Effects without a payload are singletons, so equality is identity and each emission of
         * one is indistinguishable from any other.
         */
        object DateClicked : Effect()

        object CloseScreen : Effect()

        object BookingClicked : Effect()

        object PriceBreakdownClicked : Effect()
    }
}
