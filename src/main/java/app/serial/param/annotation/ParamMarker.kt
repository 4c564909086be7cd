package app.serial.param.annotation

/** Marks a field that a result writes into its parameter map. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ParamMarker
