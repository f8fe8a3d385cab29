package com.zalnenor.tww.eight.managers

import javax.inject.Inject

class PlaytimeManagerImpl @Inject constructor() : PlaytimeManager
