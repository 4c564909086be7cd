package app.arch.lifecycle.core.data.live

/** The network data's live values under the name NetworkData imports: the tree's mutable live value. */
typealias StateLiveData<T> = oO0O0O00.o0oo0o0O.MainThreadLiveData<T>
