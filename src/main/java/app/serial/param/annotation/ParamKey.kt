package app.serial.param.annotation

/** The name of a marked field in the server's answer. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ParamKey(val value: String)
