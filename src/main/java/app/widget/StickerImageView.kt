package app.widget

/** The editor's sticker view under the name the background editor imports. */
typealias StickerImageView = ui.sticker.StickerImageView
