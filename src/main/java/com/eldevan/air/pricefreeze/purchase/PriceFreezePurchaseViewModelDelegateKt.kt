package com.eldevan.air.pricefreeze.purchase
