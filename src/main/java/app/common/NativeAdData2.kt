package app.common

/** A state value with its kind and tag (the pop-up task page's task status: its value is whether the steps are done). */
typealias NativeAdData2 = data.model.TaggedValue<Any?>
