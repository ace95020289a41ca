package com.eldevan.air.priceintel.pricedrop.flightlist
