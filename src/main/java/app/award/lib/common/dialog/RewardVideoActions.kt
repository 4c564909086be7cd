package app.award.lib.common.dialog

/** The gift dialog's reward video has finished: the dialog hands back -1 (the reward is earned). */
fun section(dialog: NativeAdData2): () -> Unit = { dialog.setResult(-1) }

/** The gift dialog's reward video has closed: the dialog closes. */
fun onBookmarkSelected(dialog: NativeAdData2): () -> Unit = { dialog.dismissAllowingStateLoss() }
