package com.vellafen.module.cyleLor

import android.view.View
import core.clean.base.app.AppContext
import core.clean.file.delete.FileDeleter
import core.clean.media.data.MediaDataManager
import core.clean.media.helper.EventReporter
import core.framework.app.base.common.helper.StepRunner
import core.util.text.crypto.strings.ByteStringDecoder
import core.util.text.crypto.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CleanClickListener(private val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val items = MediaDataManager.getInstance().getSelectedItems()
        if (items.isEmpty()) return
        EventReporter.reportStart(fragment.cleanViewModel.pages, items.size.toString())

        fragment.showLoading(StringDecoder.decode(byteArrayOf(), 213))

        fragment.setLoadingCancelable(false)
        val scope = fragment.fragmentScope()
        StepRunner.create().apply {
            addStep(object : StepRunner.Step() {
                override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                    val next = StepRunner.StepContinuation(continuation)
                    // 在 IO 线程删除选中的文件，然后延时 2 秒
                    fragment.taskScope().launch(Dispatchers.IO) {
                        for (item in items) {
                            FileDeleter().delete(AppContext.get(), item.getFilePath()!!)
                        }
                        delay(2000L)
                        next.resume(true)
                    }
                }
            })
            addStep(object : StepRunner.Step() {
                override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                    val next = StepRunner.StepContinuation(continuation)
                    // 在主线程更新加载文字，然后延时 1 秒
                    fragment.taskScope().launch {
                        withContext(Dispatchers.Main) {
                            fragment.showLoading(ByteStringDecoder.decode(byteArrayOf(), 30))
                        }
                        delay(1000L)
                        next.resume(true)
                    }
                }
            })
            addStep(object : StepRunner.Step() {
                override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                    val next = StepRunner.StepContinuation(continuation)
                    // 关闭加载框
                    fragment.dismissLoading()
                    next.resume(true)
                }

            })
        }
            .let { runner ->
                scope.launch { runner.start() }
            }
    }
}
