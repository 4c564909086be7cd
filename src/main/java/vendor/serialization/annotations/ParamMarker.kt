package vendor.serialization.annotations

/** Marks how model fields are named in the JSON the calendar service sends. */
object ParamMarker {
    /** The JSON name of the annotated field (the model's field names are the same, so Gson maps them as is). */
    @Target(AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ParamValue(val value: String)
}
