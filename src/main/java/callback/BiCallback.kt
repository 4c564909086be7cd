package callback

/** Takes two values: a pop-up page hands its caller the page and its answer. */
fun interface BiCallback<A, B> {
    fun accept(first: A, second: B)
}
