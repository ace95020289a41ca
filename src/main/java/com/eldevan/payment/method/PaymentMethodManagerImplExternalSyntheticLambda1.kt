package com.eldevan.payment.method
