package com.eldevan.mountainview.lodging.manager

import com.eldevan.mountainview.lodging.list.api.LodgingAvailabilityApi

class LodgingCoverApiManagerImpl(@JvmField val lodgingAvailabilityStore: LodgingAvailabilityApi) : LodgingCoverApiManager
