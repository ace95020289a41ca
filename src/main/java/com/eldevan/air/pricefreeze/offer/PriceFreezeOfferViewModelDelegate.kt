package com.eldevan.air.pricefreeze.offer
