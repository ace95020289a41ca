/*
 * Groups the types that describe an animation: which colors to highlight, which part to play and
 * how, and where the animation comes from. Range and Source are sealed types with tagged variants.
 * Mode is an enum whose JSON names match its constant names.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * It serves only as a namespace for the nested types and declares no members of its own.
 */
abstract class Animation {
    @SerializedClassName("Highlight")
    abstract class Highlight {
        abstract val colorKeyPath: String
        abstract val defaultColor: String
        abstract val highlightColor: String
    }

    @SerializedClassName("Part")
    abstract class Part {
        abstract val range: Range?
        abstract val mode: Mode
    }

    @SealedClassSerializable
    @SerializedClassName("Range")
    sealed class Range {
        /**
         * Bounds are given as frame numbers, and either end may be null.
         */
        @SerializedClassName("FrameRange")
        abstract class FrameRange : Range() {
            abstract val from: Float?
            abstract val to: Float?
        }

        /**
         * Bounds are given as marker names instead of frame numbers, and both may be null.
         */
        @SerializedClassName("MarkerRange")
        abstract class MarkerRange : Range() {
            abstract val from: String?
            abstract val to: String?
        }
    }

    @SealedClassSerializable
    @SerializedClassName("Source")
    sealed class Source {
        /**
         * Embedded keeps the content inline as a string with a name, while Url only points at a
         * location.
         */
        @SerializedClassName("Embedded")
        abstract class Embedded : Source() {
            abstract val content: String
            abstract val name: String
        }

        @SerializedClassName("Url")
        abstract class Url : Source() {
            abstract val location: String
        }
    }

    enum class Mode {
        @SerializedName("Play")
        Play,

        @SerializedName("Loop")
        Loop,

        @SerializedName("LoopAndReverse")
        LoopAndReverse
    }
}
