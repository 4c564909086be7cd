package com.tz.gg.zz.citypicker.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.ListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.tz.gg.zz.citypicker.R
import com.tz.gg.zz.citypicker.bean.Options
import core.NumberParser.picker.city.lib.model.LocationEvent
import core.text.codec.strings.StringCipher
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The city picker as a caller starts it (nothing in the tree does): the Options in its intent (under the key the
 * code reads, a hidden string) and the cities of its database (made from the asset city_picker/cities.csv).
 */
@RunWith(RobolectricTestRunner::class)
class CityPickerActivityTest {

    private fun open(): CityPickerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CityPickerActivity::class.java)
            .putExtra(StringCipher.decode(byteArrayOf(), 47), Options(RuntimeEnvironment.getApplication()))
        return Robolectric.buildActivity(CityPickerActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun listsTheCitiesJumpsToALetterAndShowsTheLocatedCity() {
        val picker = open()
        assertEquals(1 + 14, picker.cityRecyclerView.adapter!!.itemCount) // the header, then every city
        assertEquals(listOf("北京", "广州", "杭州", "上海", "深圳", "成都").sorted(),
            (0 until picker.hotCityGrid.childCount).map { (picker.hotCityGrid.getChildAt(it) as Button).text.toString() }.sorted())

        picker.onSelectIndexItem("H") // as the side bar tells it: hangzhou, the 6th city by pinyin
        shadowOf(Looper.getMainLooper()).idle()
        picker.cityRecyclerView.measure(0, 0)
        picker.cityRecyclerView.layout(0, 0, 480, 800)
        assertEquals(1 + 5, (picker.cityRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        assertEquals(picker.getString(R.string.location_city_lodding), picker.locationTextView.text.toString())
        EventBus.getDefault().post(LocationEvent("杭州市"))
        assertEquals("杭州", picker.locationTextView.text.toString())
    }

    @Test
    fun aPickedCityIsHandedBackAndKeptInTheHistory() {
        val picker = open()
        picker.searchEditText.setText("bei") // the search box suggests the cities whose pinyin starts so
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (picker.searchAdapter.count == 1) break
            Thread.sleep(20)
        }
        assertEquals("北京", picker.searchAdapter.getItem(0).name)
        // the suggestion picked, as the search box's drop-down list tells it
        picker.onItemClick(ListView(picker).apply { adapter = picker.searchAdapter }, null, 0, 0)
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        val again = open()
        assertEquals(1, again.historyCityGrid.childCount)
        assertEquals("北京", (again.historyCityGrid.getChildAt(0) as Button).text.toString())
    }
}
