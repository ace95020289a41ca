package com.eldevan.user.profile

interface UserProfileManager
