package app.tools.main.module.system.device.media.sound.model

/** A row of the audio page: its name. */
class AudioItem(val name: String)
