package taskkit.task.core.ext

import com.airbnb.lottie.LottieTask

/** Runs [onResult] with the task's result once it is ready (at once if it already is), on the main thread. */
fun <T> LottieTask<T>.launch(onResult: (T) -> Unit): LottieTask<T> = addListener { onResult(it) }
