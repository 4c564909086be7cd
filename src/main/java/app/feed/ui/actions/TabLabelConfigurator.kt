/*
 * For each tab a TabLayoutMediator creates, inflates a custom tab view and shows the label at that
 * tab's position.
 */
package app.feed.ui.actions

import android.widget.TextView
import app.ui.camera.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabLabelConfigurator(private val fragment: CameraHomeFragment, private val labels: List<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val customView = fragment.layoutInflater.inflate(R.layout.magic_camera_tab_select2, null)
        val textView = customView.findViewById<TextView>(R.id.text)
        // The tag holds the TextView, so the label can be reached from the custom view without
        // another lookup.
        customView.tag = textView
        // labels needs an entry for every tab position, or this index throws.
        textView.text = labels[position]
        tab.customView = customView
        tab.text = labels[position]
    }
}
