/*
 * Implements AppInitializer so that resolve never returns a provider. It decodes while holding
 * RedPackLock.lock, then throws error code 63. applyClip only sets the clipped flag on the
 * GuardState it receives.
 */
package app.redpack.unlock.guard

import app.ad.config2.AdHolder
import app.guard.GuardState
import app.home.service.OnFinishedCallback
import app.presenter.PresenterProvider
import app.redpack.RedPackLock
import app.redpack.unlock.AppInitializer
import app.redpack.unlock.UnlockModule
import app.strings.StringDecoder
import app.text.TextDecoder
import app.util.ErrorCodeException

// 构造参数不保存
class UnlockGuard(
    params: UnlockModule.Params
) : AppInitializer {

    // 始终抛出错误码 63
    override fun resolve(
        adItem: AdHolder.Item,
        onFinished: OnFinishedCallback
    ): PresenterProvider? {
        // The lock is released before the throw, so other holders of RedPackLock.lock are not left
        // waiting.
        synchronized(RedPackLock.lock) {
            StringDecoder.decode(byteArrayOf(), 193)
        }
        throw ErrorCodeException(63, TextDecoder.decode(byteArrayOf(), 128))
    }

    override fun applyClip(state: GuardState) {
        state.clipped = true
    }
}
