/*
 * Reacts to any change by ignoring the new value and reading the view model's title, then shows
 * the activity's uninstall-size text with that title or hides it.
 */
package app.appsize.ui

import android.view.View
import app.appmanager.AppManagerActivity
import androidx.lifecycle.Observer
import support.internal.text.codec.StringDecoder

class TextVisibilityObserver<T>(@JvmField val owner: AppManagerActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // Shown only when the text is not empty and starts with neither prefix.
        val shouldShow =
            !AppManagerActivity.getViewModel(owner).title.value.equals("", false) and
                // The infix and does not short-circuit, so both prefix tests run even when the
                // title is empty.
                !AppManagerActivity.getViewModel(owner).title.value?.startsWith(StringDecoder.decode(byteArrayOf(-103, -87), 177))!! and
                !AppManagerActivity.getViewModel(owner).title.value?.startsWith(StringDecoder.decode(byteArrayOf(10, 39), 34))!!
        if (shouldShow) {
            AppManagerActivity.getUninstallSizeText(owner).visibility = View.VISIBLE
            AppManagerActivity.getUninstallSizeText(owner).text = AppManagerActivity.getViewModel(owner).title.value
        } else {
            // GONE also gives up the text's layout space, unlike INVISIBLE.
            AppManagerActivity.getUninstallSizeText(owner).visibility = View.GONE
        }
    }
}
