/*
 * Marker type for one-off effects; it declares no members.
 */
package com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel

interface Effect
