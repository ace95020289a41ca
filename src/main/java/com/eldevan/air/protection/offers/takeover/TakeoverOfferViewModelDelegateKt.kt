package com.eldevan.air.protection.offers.takeover
