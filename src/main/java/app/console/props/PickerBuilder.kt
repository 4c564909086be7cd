package app.console.props

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Builds the debug console's page picker (shown once the console is unlocked): a list of the console pages;
 * picking one shows it over the activity's content, and [build]'s stream hands on its position.
 */
class PickerBuilder {

    fun build(manager: FragmentManager, tag: String): Observable<Int> {
        val picker = Picker()
        picker.show(manager, tag)
        return picker.picked
    }

    class Picker : DialogFragment() {
        val picked: PublishSubject<Int> = PublishSubject.create()

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setItems(PAGES.map { it.simpleName }.toTypedArray()) { _, which ->
                    val page: Fragment = PAGES[which].getDeclaredConstructor().newInstance()
                    parentFragmentManager.beginTransaction()
                        .replace(android.R.id.content, page)
                        .addToBackStack(null)
                        .commit()
                    picked.onNext(which)
                }
                .create()

        companion object {
            private val PAGES: List<Class<out Fragment>> = listOf(ConsoleFragment::class.java)
        }
    }
}
