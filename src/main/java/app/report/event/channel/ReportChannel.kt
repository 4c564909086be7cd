package app.report.event.channel

/** The channel an app event is reported on; the text selector's stored key goes to the default one. */
enum class ReportChannel {
    DEFAULT
}
