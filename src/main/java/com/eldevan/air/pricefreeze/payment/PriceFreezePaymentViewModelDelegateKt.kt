package com.eldevan.air.pricefreeze.payment
