package app.keyboard.files

import app.logging.LogRouter

/** The log router of the storage paths: its entries go under this class's name. */
object StoragePathHolder : LogRouter() {
    override val tag: String
        get() = javaClass.simpleName
}
