package com.zalnenor.tww.eight.managers

interface AudioManager
