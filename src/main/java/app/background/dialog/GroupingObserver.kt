/*
 * Casts each update to ImageList, passes it to the view model and adapter, and stores index ranges
 * for each group on the host as selectedMap.
 */
package app.background.dialog

import android.util.Log
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.media.model.ImageList

/**
 * 功能：图片列表观察者
 * 逻辑：收到数据后交给 ViewModel 和适配器，并按类型记录每组在列表中的起止位置。
 */
class GroupingObserver<T> (val viewModel: BackgroundEditActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        val t = value as ImageList
        with(viewModel) {
            bgViewModel.collectTypes(t)

            Log.d(appStringA(byteArrayOf(), 151), appStringA(byteArrayOf(), 194) + t.imgArr[0] + " ")

            adapter.setList(t.imgArr)

            // 每个类型分组对应 [起始位置, 结束位置]
            val ranges = HashMap<Int, List<Int>>()
            var start = 0
            // Groups keep first-appearance order and ranges are end-exclusive, e.g. types A,A,B
            // give 0 to [0,2] and 1 to [2,3]; they match list positions only when same-type items
            // sit together.
            t.imgArr.groupBy { it.type }.values.forEachIndexed { index, group ->
                ranges[index] = listOf(start, group.size + start)
                start += group.size
            }
            selectedMap = ranges
        }
    }
}
