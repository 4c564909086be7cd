package app.core.impl.news.appwidget.config

/** The hot-news widget's configuration, made once (HotNewsWorker makes sure it exists before its next run). */
class HotWidgetConfig private constructor() {
    companion object {
        @JvmStatic
        val instance: HotWidgetConfig by lazy { HotWidgetConfig() }
    }
}
