package ooOoOoO0.o0O0OoOo.o0O0OoOo.oooOoooo

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import oO0O0O00.ooO0oOo.o0O0OoOo.oO000O0O
import oO0O0O00.ooO0oOo.o0O0OoOo.oO0Oo0Oo as Resolver

/** Static helpers the app calls under this name. */
object oO0Oo0Oo {
    /** A future that the resolver's operation completes. */
    fun <T> oOo00OOo(resolver: Resolver<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture { completer -> resolver.o0O0OoOo(oO000O0O(completer)) }

    /** A colour of the resources in the theme (ResourcesCompat.getColor). */
    fun o000o0oO(resources: android.content.res.Resources, id: Int, theme: android.content.res.Resources.Theme?): Int =
        androidx.core.content.res.ResourcesCompat.getColor(resources, id, theme)

    /** A map of the given pairs (PathTemplate.toMap). */
    fun <K, V> ooOoOoO0(pairs: Array<out Pair<K, V>>): Map<K, V> = hashMapOf(*pairs)
}
