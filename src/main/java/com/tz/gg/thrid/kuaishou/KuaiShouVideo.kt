/*
 * Declares an ARouter provider contract that turns a Context and a ContentRequest into a
 * VideoContent for a video ad.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

import core.feature.module.content.ContentRequest
import core.feature.module.content.video.VideoContent

interface KuaiShouVideo : IProvider {
    fun getVideoAd(context: Context, request: ContentRequest): VideoContent
}
