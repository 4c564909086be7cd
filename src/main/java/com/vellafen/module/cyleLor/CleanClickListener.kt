/*
 * Handles a tap on the clean button: with a non-empty selection it reports the page and selection
 * count, shows a message and configures the fragment's dialog. It then builds a three-step chain
 * and launches it on the fragment's lifecycle scope. The steps are added in this order: delete
 * every selected path on the IO dispatcher and wait two seconds, show a second message on Main and
 * wait one second, then dismiss the dialog. Each step's execute stays suspended until its work
 * calls resume(true).
 */
package com.vellafen.module.cyleLor

import android.view.View
import androidx.lifecycle.lifecycleScope
// A reading: FileDeleter is the tree's file deletion, the one the recycle bin's final delete (CompletelyDeleteJob) uses
import app.keyboard.files.StorageHelper as FileDeleter
import app.selection.SelectionManager
import core.clean.media.helper.EventReporter
import core.base.kit.ui.frame.task.StepChain as StepRunner
import app.library.core.shared.base.helper.StepSequence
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
        // The list is read once here, and the delete step later iterates this same reference.
        val items = SelectionManager.instance.selectedItems
        // An empty selection does nothing: no report, no message and no dialog.
        if (items.isEmpty()) return
        EventReporter.report(fragment.cleanViewModel.currentPage, items.size.toString())

        fragment.showMessage(StringDecoder.decode(byteArrayOf(), 213))

        fragment.configureDialog(false)
        val scope = fragment.lifecycleScope
        StepRunner.create().apply {
            add(object : StepSequence.Step {
                // suspendCoroutine around the launch means execute returns only after the launched
                // coroutine resumes the wrapped continuation.
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val next = StepSequence.StepContinuation(continuation)
                    // 在 IO 线程删除选中的文件，然后延时 2 秒
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        for (item in items) {
                            FileDeleter.instance.delete(item.path)
                        }
                        delay(2000L)
                        // The resume comes after the delay, so the two-second wait is part of this
                        // step.
                        next.resume(true)
                    }
                }
            })
            add(object : StepSequence.Step {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val next = StepSequence.StepContinuation(continuation)
                    // 在主线程更新加载文字，然后延时 1 秒
                    fragment.lifecycleScope.launch {
                        // The message update is forced onto Main whatever dispatcher the launched
                        // coroutine uses.
                        withContext(Dispatchers.Main) {
                            fragment.showMessage(ByteStringDecoder.decode(byteArrayOf(), 30))
                        }
                        delay(1000L)
                        next.resume(true)
                    }
                }
            })
            add(object : StepSequence.Step {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val next = StepSequence.StepContinuation(continuation)
                    // 关闭加载框
                    fragment.dismissDialog()
                    // Resuming inside the suspendCoroutine block is allowed, so this step
                    // completes at once with true.
                    next.resume(true)
                }

            })
        }
            .let { runner ->
                scope.launch { runner.run() }
            }
    }
}
