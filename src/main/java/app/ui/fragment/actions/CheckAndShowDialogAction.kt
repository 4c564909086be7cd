/*
 * Action that reads a permission state from PermissionLauncher, then launches a named request in
 * the DustFragment's context, with a StateChangeConsumer receiving the resulting ContentType.
 */
package app.ui.fragment.actions

import app.ads.dialog.PermissionLauncher
import app.state.entry.ContentType
import app.strings.StringDecoder
import codec.text.ByteStrings

class CheckAndShowDialogAction(val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        // This grant state is read before the launch and handed to the consumer as its forceReload
        // flag.
        val hasPermission = PermissionLauncher.isGranted(StringDecoder.decode(byteArrayOf(), 251))

        PermissionLauncher.launchByName(
            fragment.requireContext(),
            ByteStrings.decode(byteArrayOf(), 220),
            false,
            StateChangeConsumer<ContentType>(this, hasPermission)
        )
    }
}
