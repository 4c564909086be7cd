/*
 * Matches each ad status (Closed, Unknown, Loaded, Shown, Clicked, NoAd, Rewarded) to its own
 * branch. Every branch holds only a comment, so calling it changes nothing and returns Unit.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : Function1<AdStatus, Unit> {
    override fun invoke(p1: AdStatus) {
        when (p1) {
            AdStatus.Closed -> {
                //广告关闭
            }

            AdStatus.Unknown -> {
                //广告未知.
            }

            AdStatus.Loaded -> {
                //广告加载成功
            }


            AdStatus.Shown -> {
                //广告展示

            }

            AdStatus.Clicked -> {
                //广告点击

            }

            AdStatus.NoAd -> {
                //广告错误
            }

            AdStatus.Rewarded -> {
                //激励视频奖励

            }
        }
    }
}
