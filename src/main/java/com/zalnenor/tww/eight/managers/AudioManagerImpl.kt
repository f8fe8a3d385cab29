package com.zalnenor.tww.eight.managers

import javax.inject.Inject

class AudioManagerImpl @Inject constructor() : AudioManager
