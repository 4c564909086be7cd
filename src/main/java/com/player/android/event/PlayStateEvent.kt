package com.player.android.event

import com.mc.cpyr.module_player.PlayState

/** One change of the video player's state. */
data class PlayStateEvent(val state: PlayState)
