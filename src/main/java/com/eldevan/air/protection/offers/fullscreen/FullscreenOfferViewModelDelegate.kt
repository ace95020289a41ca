package com.eldevan.air.protection.offers.fullscreen
