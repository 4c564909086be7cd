package sdk.main.base.common.log

/** Holds the SDK's log printer. */
class LogCenter private constructor() {
    @JvmField
    var printer: LogPrinter? = LogPrinter()

    companion object {
        private val instance = LogCenter()

        @JvmStatic
        fun getInstance(): LogCenter = instance
    }
}
