/*
 * Callback that loads an o000oo0O value into the scratch view after resetting state. It dispatches
 * an event, clears a shared collection, passes -1 to a stored setter and deletes a context-derived
 * folder. It then may switch the image assets folder at random, and applies the value as the
 * composition.
 */
package app.mirorio.home

import app.bootstrap2.EventDispatcher
import app.security.strings.codec.runtime.TextDecoder
import oO000OoO.o000oo0O.o0O0OoOo.o000oo0O

internal class AnimationCacheResetter(private val wrapper: MirorioHolder) :
    Function1<o000oo0O, Unit> {
    override fun invoke(it: o000oo0O) {
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 176))
        // requireContext throws IllegalStateException if the fragment is detached.
        val context = wrapper.fragment.requireContext()
        oO000OoO.o000oo0O.o0O0OoOo.ooO0oOo.o0O0OoOo_4.clear()
        oO000OoO.o000oo0O.o0O0OoOo.oO00oO0O.ooO0oOo.oO000O0O.o0O0OoOo.oooOoooo(-1)
        val folder = oO000OoO.o000oo0O.o0O0OoOo.oooOoooo.oO000O0O(context).oO000O0O()
        // Only top-level files are deleted; File.delete returns false on a non-empty directory, so
        // a folder with subfolders remains.
        if (folder.exists()) {
            val files = folder.listFiles()
            // listFiles returns null when the path is not a readable directory.
            if (files != null && files.isNotEmpty()) {
                for (file in folder.listFiles()) {
                    file.delete()
                }
            }
            folder.delete()
        }
        val fragment = wrapper.fragment
        fragment.viewModel
        // The inclusive range yields six values, 0 through 5.
        val variant = (0..5).random()

        // Variant 5 leaves the image assets folder unchanged
        when (variant) {
            0 -> fragment.binding.scratchBinding.innerBinding.setImageAssetsFolder(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 77)
            )
            1 -> fragment.binding.scratchBinding.innerBinding.setImageAssetsFolder(
                TextDecoder.decode(byteArrayOf(), 166)
            )
            2 -> fragment.binding.scratchBinding.innerBinding.setImageAssetsFolder(
                TextDecoder.decode(byteArrayOf(), 241)
            )
            3 -> fragment.binding.scratchBinding.innerBinding.setImageAssetsFolder(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 157)
            )
            4 -> fragment.binding.scratchBinding.innerBinding.setImageAssetsFolder(
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 250)
            )
        }

        // The composition is applied after the assets folder is chosen, then oO0OOoo0 is called.
        fragment.binding.scratchBinding.innerBinding.setComposition(it)
        fragment.binding.scratchBinding.innerBinding.oO0OOoo0()
    }
}
