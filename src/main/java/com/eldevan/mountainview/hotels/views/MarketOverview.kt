/*
 * Builds the hotel market overview screen from view models through Anko DSL extension functions on
 * ViewManager, each adding its view tree to the parent it is called in. Card builders such as
 * editorialCard, inventoryCard and categoryCollection make single cards, the grid, carousel and
 * hero builders arrange several of them, and the functions ending in Card wrap those arrangements
 * in hopperCard containers. Views that siblings constrain against get generated ids, because
 * ConstraintLayout relations refer to ids and the anchor view must already exist when the
 * dependent view's lparams are set. Remote images are loaded into image views through Picasso.
 */
package com.eldevan.mountainview.hotels.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.res.ResourcesCompat

import com.eldevan.mountainview.R
import com.eldevan.mountainview.hotels.models.MarketData
import com.eldevan.mountainview.hotels.viewmodels.CollectionGroupViewModel
import com.eldevan.mountainview.hotels.viewmodels.CollectionViewModel
import com.eldevan.mountainview.hotels.viewmodels.HighlightedHotel
import com.eldevan.mountainview.hotels.viewmodels.OverviewViewModel
import com.eldevan.mountainview.hotels.viewmodels.PriceViewModel
import com.eldevan.mountainview.hotels.viewmodels.PricedHotelViewModel
import com.eldevan.mountainview.styles.Colors
import com.eldevan.mountainview.styles.Typefaces
import com.eldevan.mountainview.views.hopperCard
import com.squareup.picasso.Picasso

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.guideline
import org.jetbrains.anko.constraint.layout.matchConstraint
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalScrollView
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Lays the title and description over a rounded image frame, title pinned to the frame's top and
 * description to its bottom, with an optional price tag just under the title. A null description
 * still creates an empty text view, and a null price adds no tag.
 */
fun ViewManager.editorialCard(
    title: String,
    price: PriceViewModel?,
    thumbnail: String?,
    description: String?
) = constraintLayout {
    id = View.generateViewId()

    // The frame is kept in a val because the title and description constrain against its id.
    val frame = frameLayout {
        id = View.generateViewId()
        background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_rounded_corners, null)

        // Clips the thumbnail and overlay to the rounded-corner background so the image corners
        // follow the shape.
        clipToOutline = true

        categoryPlayer(thumbnail).lparams(width = matchParent, height = matchParent)

        // Translucent grey layer drawn above the thumbnail so the white title and description stay
        // readable over any image.
        view {
            id = View.generateViewId()
            backgroundColor = Colors.greyTransparent
        }.lparams(width = matchParent, height = matchParent)

    }.lparams(width = matchConstraint, height = matchConstraint) {
        topToTop = PARENT_ID
        startToStart = PARENT_ID
        endToEnd = PARENT_ID
        topMargin = dip(16)
        // Sizes the frame through the 175:164 ratio of its sides instead of a fixed height, so the
        // card scales with the available width.
        dimensionRatio = "W,175:164"
    }

    // Kept in a val so the price tag can sit below it.
    val titleView = textView(title) {
        id = View.generateViewId()

        textSize = 34f
        textColor = Colors.white
        typeface = Typefaces.robotoMedium

        setLineSpacing(6f, 1f)
    }.lparams(width = matchParent, height = wrapContent) {
        topToTop = frame.id
        startToStart = frame.id
        endToEnd = frame.id

        topMargin = dip(24)
        horizontalMargin = dip(16)
    }

    textView(description) {
        id = View.generateViewId()

        textSize = 14f
        textColor = Colors.white
        typeface = Typefaces.robotoRegular
    }.lparams(width = matchParent, height = wrapContent) {
        bottomToBottom = frame.id
        startToStart = frame.id
        endToEnd = frame.id

        bottomMargin = dip(16)
        horizontalMargin = dip(16)
    }

    // The price tag goes under the title, not the frame top, so it moves down when a long title
    // wraps to several lines.
    price?.let {
        priceTag(it).lparams(width = wrapContent, height = dip(32)) {
            topToBottom = titleView.id
            startToStart = PARENT_ID

            topMargin = dip(8)
            horizontalMargin = dip(16)
        }
    }
}

/**
 * Hotels have no body text, so the description is passed as null.
 */
fun ViewManager.editorialCard(hotel: PricedHotelViewModel) =
    editorialCard(hotel.name, hotel.price, hotel.thumbnail, null)

/**
 * Takes a Context because the collection icon picks its image through imageForDevice(context).
 */
fun ViewManager.editorialCard(collection: CollectionViewModel, context: Context) =
    editorialCard(
        collection.copy.title,
        collection.price,
        collection.icon.imageForDevice(context),
        collection.copy.body
    )

/**
 * Stacks the highlighted hotel's heading above an editorial card built from its hotel.
 */
fun ViewManager.heroHotel(highlighted: HighlightedHotel) = verticalLayout {
    textView(highlighted.copy.title) {
        id = View.generateViewId()

        textSize = 20f
        textColor = Colors.greyDark
        typeface = Typefaces.robotoMedium

        gravity = Gravity.START
    }.lparams(width = matchParent, height = wrapContent)

    editorialCard(highlighted.hotel)
}

/**
 * Builds a hotel tile: a 4:3 rounded image with the price tag laid over its top-start corner, and
 * the hotel name below the image.
 */
fun ViewManager.inventoryCard(hotel: PricedHotelViewModel) = constraintLayout {
    id = View.generateViewId()

    val image = imageView {
        id = View.generateViewId()
        background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_rounded_corners, null)

        clipToOutline = true
    }.lparams(width = matchConstraint, height = matchConstraint) {
        dimensionRatio = "W,4:3"
        topToTop = PARENT_ID
        startToStart = PARENT_ID
        endToEnd = PARENT_ID
    }

    // With a null thumbnail nothing is loaded and the image keeps only its rounded background.
    // fit() waits until the view has been measured, so the request can start before layout.
    hotel.thumbnail?.let { url ->
        Picasso.get()
            .load(url)
            .fit()
            .centerCrop()
            .into(image)
    }

    // Constrained to the parent's top and start, the same corner as the image, so the tag overlaps
    // the image at 16dp from its edges.
    priceTag(hotel.price).lparams(width = wrapContent, height = dip(32)) {
        topToTop = PARENT_ID
        startToStart = PARENT_ID

        topMargin = dip(16)
        marginStart = dip(16)
    }

    textView(hotel.name) {
        id = View.generateViewId()

        textSize = 16f
        textColor = Colors.greyDark
        typeface = Typefaces.robotoBold

        gravity = Gravity.START
    }.lparams(width = matchConstraint, height = wrapContent) {
        topToBottom = image.id
        startToStart = PARENT_ID
        endToEnd = PARENT_ID

        topMargin = dip(8)
        horizontalMargin = dip(8)
    }
}

/**
 * Lays out up to four hotels in a two-column grid under a title, followed by a show-all button. An
 * empty hotel list returns at once and leaves an empty ConstraintLayout.
 */
fun ViewManager.hotelGridCollection(collection: CollectionViewModel) = constraintLayout {
    id = View.generateViewId()

    collection.hotels.takeIf { it.isEmpty() }?.run {
        return@constraintLayout
    }

    val titleView = textView {
        id = View.generateViewId()

        textSize = 20f
        textColor = Colors.greyDark
        typeface = Typefaces.robotoMedium

        text = collection.copy.title
    }

    // Vertical guideline at 50% of the width, so left cards end at it and right cards start at it,
    // each with an 8dp margin toward the middle.
    val centerGuideline = guideline {
        id = View.generateViewId()
    }.lparams {
        orientation = LinearLayout.VERTICAL
        guidePercent = 0.5f
    }

    // Rows below are anchored to the card with the longer name of the row above.
    var lastView = inventoryCard(collection.hotels.first()).lparams(width = matchConstraint, height = wrapContent) {
        topToBottom = titleView.id
        startToStart = PARENT_ID
        endToStart = centerGuideline.id

        topMargin = dip(16)
        marginEnd = dip(8)
    }

    // The second card sits in the right column of the first row. The card with the longer name
    // becomes lastView, so the next row clears whichever name may wrap to more lines. For example,
    // names "Inn" (3) and "Grand Palace" (12) make the right card the anchor. On a tie the first
    // card stays the anchor.
    if (collection.hotels.count() >= 2) {
        val view = inventoryCard(collection.hotels[1]).lparams(width = matchConstraint, height = wrapContent) {
            topToBottom = titleView.id
            startToEnd = centerGuideline.id
            endToEnd = PARENT_ID

            topMargin = dip(16)
            marginStart = dip(8)
        }

        if (collection.hotels[1].name.length > collection.hotels.first().name.length) {
            lastView = view
        }
    }

    // A second row is built only when there are at least four hotels, so with exactly three the
    // third hotel is not shown, and hotels after the fourth are never shown. On equal name lengths
    // in this row the else branch picks view2.
    if (collection.hotels.count() >= 4) {
        val view1 = inventoryCard(collection.hotels[2]).lparams(width = matchConstraint, height = wrapContent) {
            topToBottom = lastView.id
            startToStart = PARENT_ID
            endToStart = centerGuideline.id

            marginEnd = dip(8)
            topMargin = dip(16)
        }

        val view2 = inventoryCard(collection.hotels[3]).lparams(width = matchConstraint, height = wrapContent) {
            topToBottom = lastView.id
            startToEnd = centerGuideline.id
            endToEnd = PARENT_ID

            marginStart = dip(8)
            topMargin = dip(16)
        }

        lastView = if (collection.hotels[2].name.length > collection.hotels[3].name.length) {
            view1
        } else {
            view2
        }
    }

    // The show-all button appears only with two or more hotels and sits 24dp under the current
    // lastView, i.e. under the longer-named card of the last row built.
    if (collection.hotels.size >= 2) {
        button {
            id = View.generateViewId()
            background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_hotels_secondary_button, null)

            textSize = 14f
            textColor = Colors.skyBlue
            typeface = Typefaces.robotoMedium

            isAllCaps = false

            setText(R.string.show_all)
        }.lparams(width = matchConstraint, height = wrapContent) {
            topToBottom = lastView.id
            startToStart = PARENT_ID
            endToEnd = PARENT_ID

            topMargin = dip(24)
        }
    }
}

/**
 * Puts the optional hero hotel first, then each grid collection with a 32dp top gap, all in one
 * vertical layout inside a hopperCard.
 */
fun ViewManager.heroHotelAndHotelGridCard(overview: OverviewViewModel) = hopperCard {
    verticalLayout {
        overview.highlighted?.let {
            heroHotel(it)
        }

        overview.hotelGridCollections.forEach {
            hotelGridCollection(it).lparams {
                width = matchParent
                topMargin = dip(32)
            }
        }
    }
}

/**
 * Builds one carousel card: a 208dp-high rounded image loaded from the collection icon, an
 * optional price tag over its top-start corner, and the title and body below it.
 */
fun ViewManager.categoryCollection(collection: CollectionViewModel) = constraintLayout {
    id = View.generateViewId()

    val image = imageView {
        id = View.generateViewId()
        backgroundColor = Colors.greyMid
        background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_rounded_corners, null)

        clipToOutline = true
    }.lparams(width = matchParent, height = dip(208)) {
        startToStart = PARENT_ID
        topToTop = PARENT_ID
    }.also {
        // The load is started in also, right after the view is created, because it needs the
        // ImageView instance that lparams returns.
        Picasso.get()
            .load(collection.icon.imageForDevice(context))
            .fit()
            .centerCrop()
            .into(it)
    }

    collection.price?.let {
        priceTag(it).lparams(width = wrapContent, height = dip(32)) {
            topToTop = PARENT_ID
            startToStart = PARENT_ID

            topMargin = dip(16)
            marginStart = dip(16)
        }
    }

    // Title and body are constrained to the image's start and end rather than the parent's, which
    // here give the same edges because the image spans the full width.
    val titleView = textView(collection.copy.title) {
        id = View.generateViewId()

        textSize = 16f
        textColor = Colors.greyDark
        typeface = Typefaces.robotoBold
    }.lparams(width = wrapContent, height = wrapContent) {
        topToBottom = image.id
        startToStart = image.id

        topMargin = dip(8)
        marginStart = dip(8)
    }

    textView(collection.copy.body) {
        id = View.generateViewId()

        textSize = 14f
        textColor = Colors.greyMid
        typeface = Typefaces.robotoRegular

        setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
    }.lparams(width = matchParent, height = wrapContent) {
        topToBottom = titleView.id
        startToStart = image.id
        endToEnd = image.id

        topMargin = dip(4)
        horizontalMargin = dip(8)
    }
}

/**
 * Shows a group title above a horizontally scrolling row of 316dp-wide category cards. A group
 * with no collections returns at once and leaves an empty vertical layout.
 */
fun ViewManager.categoryCarousel(collectionGroup: CollectionGroupViewModel) = verticalLayout {
    collectionGroup.collections.takeIf { it.isEmpty() }?.run {
        return@verticalLayout
    }

    textView(collectionGroup.copy.title) {
        textSize = 20f
        textColor = Colors.greyDark
        typeface = Typefaces.robotoMedium
    }.lparams(width = wrapContent, height = wrapContent) {
        horizontalMargin = dip(16)
    }

    horizontalScrollView {
        id = View.generateViewId()

        isHorizontalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER

        linearLayout {
            id = View.generateViewId()
            orientation = LinearLayout.HORIZONTAL

            // Only the first card gets 16dp on both sides, and each later card gets 16dp only at
            // its end, so every gap is 16dp. With three cards the row width is
            // 16+316+16+316+16+316+16 = 1012dp.
            categoryCollection(collectionGroup.collections.first())
                .lparams(width = dip(316), height = wrapContent) {
                    horizontalMargin = dip(16)
                }

            collectionGroup.collections.drop(1).forEach {
                categoryCollection(it).lparams(width = dip(316), height = wrapContent) {
                    marginEnd = dip(16)
                }
            }
        }
    }.lparams(width = wrapContent, height = wrapContent) {
        topMargin = dip(16)
    }
}

/**
 * Stacks one carousel per collection group in a hopperCard with square corners. An empty list
 * returns early and leaves the inner vertical layout empty.
 */
fun ViewManager.collectionCategoriesCard(collectionGroups: List<CollectionGroupViewModel>) = hopperCard(
    cornerRadius = 0
) {
    verticalLayout {
        id = View.generateViewId()

        collectionGroups.takeIf { it.isEmpty() }?.run {
            return@verticalLayout
        }

        // The first carousel gets no top margin and each later one gets 32dp, so the spacing falls
        // only between carousels.
        collectionGroups.first().let {
            categoryCarousel(it)
        }

        collectionGroups.drop(1).forEach {
            categoryCarousel(it).lparams(width = wrapContent, height = wrapContent) {
                topMargin = dip(32)
            }
        }
    }
}

/**
 * Stacks one full editorial card per collection, in list order.
 */
fun ViewManager.heroCollectionsCard(collections: List<CollectionViewModel>) = hopperCard {
    verticalLayout {
        collections.forEach {
            editorialCard(it, context)
        }
    }
}

/**
 * Shows the market name, a date prompt and a choose-dates button in a hopperCard with no
 * elevation. A null market leaves the name text empty.
 */
fun ViewManager.marketCard(market: MarketData?) = hopperCard(
    elevation = 0
) {
    verticalLayout {
        textView {
            textSize = 24f
            textColor = Colors.greyDark
            typeface = Typefaces.robotoMedium
            text = market?.name
        }

        textView {
            textSize = 16f
            textColor = Colors.skyBlue
            typeface = Typefaces.robotoRegular
            // Arguments run start, top, end, bottom, so the pencil drawable is placed after the
            // text at the end side.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.change_dates_pencil,
                0
            )
            compoundDrawablePadding = dip(4)

            setText(R.string.anytime)
        }.lparams(width = wrapContent, height = wrapContent) {
            topMargin = dip(4)
        }

        button {
            background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_hotels_primary_button, null)
            textColor = Colors.white

            isAllCaps = false

            setText(R.string.choose_dates)
        }.lparams {
            width = matchParent
            topMargin = dip(16)
        }
    }
}
