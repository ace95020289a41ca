/*
 * Converts the API's VIP support grid into the com.eldevan.help model: the public mapper copies
 * the card's labels and hands each benefit row to the row mapper, which maps its accept and
 * decline items through the item mapper.
 */
package com.eldevan.help.api

/**
 * An empty declineAccessoryLabel becomes null, as does a null one; benefits go into a fresh
 * ArrayList.
 */
fun GridVipSupport.asManagerModel(): com.eldevan.help.GridVipSupport = com.eldevan.help.GridVipSupport(
    title = title,
    subtitle = subtitle,
    acceptAccessoryLabel = acceptAccessoryLabel,
    declineAccessoryLabel = declineAccessoryLabel?.ifEmpty { null },
    selectedAccessoryLabel = selectedAccessoryLabel,
    selectButton = selectButton,
    unselectedWarning = unselectedWarning,
    acceptHeaderLabel = acceptHeaderLabel,
    declineHeaderLabel = declineHeaderLabel,
    acceptHeaderSubtitle = acceptHeaderSubtitle,
    declineHeaderSubtitle = declineHeaderSubtitle,
    benefits = ArrayList(benefits.map { it.asManagerModel() }),
    // The API sends no choice; a new card starts with none made.
    vipSupportState = com.eldevan.help.vip.VipSupportState.Unselected
)

/**
 * Keeps the row title and converts both sides of the row.
 */
private fun GridVipSupport.GridVipSupportRow.asManagerModel(): com.eldevan.help.GridVipSupport.GridVipSupportRow =
        com.eldevan.help.GridVipSupport.GridVipSupportRow(
                title = title,
                acceptItem = acceptItem.asManagerModel(),
                declineItem = declineItem.asManagerModel(),
        )

/**
 * Picks the model subtype matching this item, copying its icon or message across unchanged.
 */
private fun GridVipSupport.GridVipSupportItem.asManagerModel(): com.eldevan.help.GridVipSupport.GridVipSupportItem =
        when (this) {
            is GridVipSupport.GridVipSupportItem.Icon ->
                com.eldevan.help.GridVipSupport.GridVipSupportItem.Icon(
                    icon = this.icon
                )
            is GridVipSupport.GridVipSupportItem.Message ->
                com.eldevan.help.GridVipSupport.GridVipSupportItem.Message(
                    message = this.message
                )
        }
