package app.handlers

import app.log.Logger
import app.mirorio.home.MirorioViewModel
import io.reactivex.rxjava3.functions.Consumer

/** The scratch record reached the server: nothing more to do than note it. */
object UploadSuccessConsumer : Consumer<Any> {
    override fun accept(result: Any) {
        Logger.tag(MirorioViewModel::class.java.simpleName).d(result)
    }
}

/** The scratch record could not be sent: the view model's log notes why (the record stays in the view model). */
class UploadErrorConsumer(private val viewModel: MirorioViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.tag(viewModel.javaClass.simpleName).w(error.message)
    }
}
