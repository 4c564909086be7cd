package app.changebg.gallery.ui

import androidx.fragment.app.DialogFragment

/**
 * The share panel of the background editor's saved picture, shown under the tag its caller gives. The first
 * commit keeps only its parts out of the build (ShareDialogBinding: WeChat, moments and cancel buttons;
 * ShareConsumer: the share through the social manager), so the panel has no content of its own.
 */
class ShareDialog : DialogFragment()
