package app.lib.core.anim.loader

import app.di.holder.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask

/** Loads an [asset]'s composition from the app's assets once per cache: a composition the cache holds is handed back as it is. */
class AnimationLoader(private val asset: AnimationAsset) {

    fun load(cache: MutableMap<String, LottieComposition>): LottieTask<LottieComposition> {
        cache[asset.fileName]?.let { kept -> return LottieTask { LottieResult(kept) } }
        val context = AppComponentHolder.baseAppComponent.getContext()
        return LottieCompositionFactory.fromAsset(context, asset.fileName)
            .addListener { composition -> cache[asset.fileName] = composition }
    }
}
