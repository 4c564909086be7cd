package app.changebg.gallery.ui

import androidx.fragment.app.DialogFragment

/**
 * The share panel of the background editor's saved picture, shown under the tag its caller gives. The first
 * commit keeps only its parts (ShareDialogBinding: WeChat, moments and cancel buttons, out of the build;
 * ShareConsumer: the share through the social manager, which nothing makes), so the panel has no content of its own.
 */
class ShareDialog : DialogFragment()
