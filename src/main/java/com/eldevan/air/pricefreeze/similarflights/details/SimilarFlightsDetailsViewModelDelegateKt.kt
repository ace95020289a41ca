package com.eldevan.air.pricefreeze.similarflights.details
