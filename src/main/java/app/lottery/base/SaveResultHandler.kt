package app.lottery.base

/** The completion of the saved WeChat login (ProfileUpdateCallback's store write): nothing follows it. */
object SaveResultHandler : () -> Unit {
    override fun invoke() = Unit
}
