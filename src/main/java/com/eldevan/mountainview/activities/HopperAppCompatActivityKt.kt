/*
 * Declares string key constants; ExtrasIdKey is built at runtime from HopperAppCompatActivity's
 * class name plus a suffix, so it is a JvmField instead of a const.
 */
@file:JvmName("HopperAppCompatActivityKt")

package com.eldevan.mountainview.activities

const val UuidKey = "com.eldevan.mountainview.activities.ActivityUuidKey"
const val ParentUuidKey = "com.eldevan.mountainview.activities.ActivityParentUuidKey"
const val ContextIdKey = "contextIdKey"

@JvmField
val ExtrasIdKey = HopperAppCompatActivity::class.java.getName() + ".ExtrasIdKey"
