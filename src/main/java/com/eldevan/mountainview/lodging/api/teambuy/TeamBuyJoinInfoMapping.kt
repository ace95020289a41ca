/*
 * Copies a Team's name, expiration and avatar into a TeamBuyJoinInfo and adds two prices as text;
 * Java callers reach it through class TeamBuyJoinInfoKt.
 */
@file:JvmName("TeamBuyJoinInfoKt")

package com.eldevan.mountainview.lodging.api.teambuy

import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.lodging.model.Price

/**
 * Argument order matters because both are Price: the first becomes nightlyRate and the second
 * becomes savingsAmount, each reduced to its text.
 */
fun Team.toTeamBuyJoinInfo(teamBuyNightlyPrice: Price, savingsNightlyPrice: Price) = TeamBuyJoinInfo(
    teamOwner = name,
    nightlyRate = teamBuyNightlyPrice.text,
    timeLeft = expiration,
    savingsAmount = savingsNightlyPrice.text,
    avatarUrl = avatarURL
)
