package com.mc.cpyr.module_player

/** The states the video player reports (AmazingVideoPlayer's playState). */
enum class PlayState { BUFFERING, READY, PLAYING, PAUSE, COMPLETE, ERROR }
