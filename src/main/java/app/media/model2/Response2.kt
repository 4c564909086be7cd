package app.media.model2

/**
 * A result handed from a loader to its caller: [code] 0 for success (else a failure code), a [message],
 * and the loaded [data] (also read as [payload]).
 */
class Response2<out T> @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField val message: String?,
    @JvmField val data: T? = null,
) {
    val payload: T?
        get() = data

    val isSuccess: Boolean
        get() = code == 0

    override fun toString(): String = "Response2(code=$code, message=$message, data=$data)"
}
