/*
 * Records a visit to an item id in the stored ToolConfig: it loads the config, appends a
 * timestamped pair for the id unless one already matches, or starts a new config holding just that
 * pair, then saves it.
 */
package app.ui.recycler

import app.speed.tools.LongIntPair
import app.speed.tools.ToolConfig
import app.speed.tools.ToolConfigStore
import java.util.ArrayList

class VisitRecordCoroutine(val itemId: Int) {

     operator  fun invoke()   {
         val mToolConfigStore = ToolConfigStore()
         val itemId = itemId
        var mToolConfig = mToolConfigStore.loadConfig()
        if (mToolConfig != null) {
            var items = mToolConfig.items?.toMutableList()
            if (items == null || items.isEmpty()) {
                items = ArrayList()
            }
            // Matching uses a pair carrying only the id, so LongIntPair equality decides whether
            // an earlier visit counts.
            if (!items.contains(LongIntPair(order = itemId))) {
                items.add(LongIntPair(System.currentTimeMillis(), itemId))
            }
            mToolConfig.items = items
        } else {
            val itemList = ArrayList<LongIntPair>()
            itemList.add(LongIntPair(System.currentTimeMillis(), itemId))
            mToolConfig = ToolConfig(itemList)

        }

        mToolConfigStore.saveConfig(mToolConfig)
    }
}
