package com.eldevan.mountainview.lodging.payment.purchase
