package com.eldevan.payment.cvv.viewmodel
