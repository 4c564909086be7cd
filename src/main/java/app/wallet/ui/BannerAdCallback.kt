package app.wallet.ui

import app.state.entry.ContentType
import com.base.common.util.LogHelper

/** The dial page's banner: its states are logged. */
object BannerAdCallback : (ContentType) -> Unit {
    override fun invoke(state: ContentType) {
        LogHelper.log(state.name)
    }
}
