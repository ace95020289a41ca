/*
 * Converts a ChildAgeOption into a ChildAgePick by resolving its text against an activity.
 */
@file:JvmName("GuestCountSelectionViewModelKt")

package com.eldevan.mountainview.lodging.search.guest.viewmodel

import androidx.fragment.app.FragmentActivity
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.toStringOrEmpty

/**
 * The index is the enum ordinal, which equals the age value.
 */
fun ChildAgeOption.toChildAgePick(context: FragmentActivity) =
        ChildAgePick(ordinal,
                Bindings.resolve(text, context).toStringOrEmpty(),
                this)
