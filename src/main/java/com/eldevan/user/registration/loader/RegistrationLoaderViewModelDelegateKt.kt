package com.eldevan.user.registration.loader
