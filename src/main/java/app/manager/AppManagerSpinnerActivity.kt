/*
 * Shows a spinner filled with five strings produced when the activity is created. The strings are
 * bound through an ArrayAdapter that uses one layout for the closed item and another for the
 * drop-down rows. A no-op listener ignores selections, while touch and focus listeners switch the
 * spinner's visibility.
 */
package app.manager

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import oO000OoO.cleanup.manager.R
import oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo

class AppManagerSpinnerActivity: Activity() {

    lateinit var spinner: Spinner
    lateinit var adapter: ArrayAdapter<String>
    val items: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_app_manager_spiner)
        // The list is filled before the adapter is built over this same list, so the spinner shows
        // all five entries from the start.
        items.apply {

            add(o0O0OoOo.o0O0OoOo(byteArrayOf(), 102))
            add(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 176))
            add(o0O0OoOo.o0O0OoOo(byteArrayOf(), 189))
            add(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 121))
            add(o0O0OoOo.o0O0OoOo(byteArrayOf(), 167))
        }
        spinner = findViewById(R.id.spinner1)
        adapter =  ArrayAdapter(this, R.layout.simple_spinner_item, items).apply {  setDropDownViewResource(R.layout.simple_spinner_dropdown_item) }
        spinner.apply {

            // The qualified reference is needed because, inside apply, a bare adapter resolves to
            // the spinner's own adapter property.
            adapter = this@AppManagerSpinnerActivity.adapter
            onItemSelectedListener = NoOpItemSelectedListener()
            // A touch hides the spinner, and returning false leaves the touch unconsumed, so the
            // spinner still handles it. Any change of focus, whether gained or lost, makes the
            // spinner visible again.
            setOnTouchListener { view, _ -> view.visibility = View.INVISIBLE; false }
            onFocusChangeListener = View.OnFocusChangeListener { view, _ -> view.visibility = View.VISIBLE }
        }
    }





    /**
     * Both callbacks have empty bodies, so choosing an item changes only the value the spinner
     * shows.
     */
    class NoOpItemSelectedListener: AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {}
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
