/*
 * Adapts Reminder items into RecyclerView rows whose look subclasses supply through the open
 * getters. onCreateViewHolder wraps the view from createItemView in an ItemViewHolder. On bind,
 * the holder looks up a store by the reminder's type and fills the icon, title, description and
 * badge views, skipping any view a getter returns as null. Colors, sizes and typeface come from
 * the style getters, and bindExtra and setupDescription let subclasses extend each row.
 */
package app.ui.recycler

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.base3.ItemBindingAdapter
import app.util.context.AppContexts
import app.talberio.router.setOnDebouncedClick
import app.cache.prefs.factory.AbstractCleanPage
import app.cache.prefs.factory.manager.SceneStoreManager as FunctionRepository
import app.model.notice.Reminder
import app.main.tools.R

open class ItemAdapter : ItemBindingAdapter<Reminder>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // createItemView must return a view here; a null result throws.
        return ItemViewHolder(createItemView(layoutInflater, parent)!!)
    }

    /**
     * 设置默认样式
     */
    open fun getTitleColor(): Int = R.color.color_333333

    open fun getDescriptionColor(): Int = R.color.color_999999

    /**
     * Assigned through TextView.textSize, so this value is in scaled pixels, as is the description
     * size.
     */
    open fun getTitleTextSize(): Float = 15f

    open fun getDescriptionTextSize(): Float = 11f

    open fun getTitleStyle(): Int = Typeface.NORMAL

    open fun createItemView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View? {
        return TODO()
    }

    open fun getIconView(): ImageView? = TODO()

    open fun getTitleView(): TextView? = TODO()

    open fun getDescriptionView(): TextView? = TODO()

    open fun getBadgeView(): View? = null

    /**
     * Inner so that each holder reads the adapter's view getters, click listener and data source
     * directly.
     */
    inner class ItemViewHolder(view: View) : BindingViewHolder<Any>(
        view
    ) {
        init {
            // The listener is read at click time, and layoutPosition indexes dataSource.items, so
            // the item passed is whatever sits at that position now, cast to Reminder.
            view.setOnDebouncedClick { v ->
                val listener = itemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    val item = dataSource.items[position] as Reminder
                    listener.onItemClick(v, position, item)
                }
            }
        }

        /**
         * @param o 绑定model
         */
        override fun bind(o: Any) {
            val reminder = o as Reminder
            // When no store exists for the reminder's type, nothing below runs and the row's views
            // keep whatever they showed before.
            val bean = FunctionRepository.getInstance().getStore(reminder.type)
            if (null != bean) {
                // 图标
                val iconView = getIconView()
                if (null != iconView) {
                    // The reminder's count is passed as a drawable resource id.
                    iconView.setImageResource(reminder.count)
                }
                // 标题
                val titleView = getTitleView()
                if (null != titleView) {
                    titleView.text = bean.getState().title

                    // 设置默认样式
                    titleView.textSize = getTitleTextSize()
                    // getTitleColor returns a resource id, turned into a color int with no theme.
                    titleView.setTextColor(
                        ResourcesCompat.getColor(
                            AppContexts.getResources(),
                            getTitleColor(), null
                        )
                    )
                    titleView.setTypeface(Typeface.DEFAULT, getTitleStyle())
                }

                // 描述
                val descView = getDescriptionView()
                val description = bean.getState().body.toString()
                if (null != descView) {
                    // Visibility follows whether the body text is empty, before setupDescription
                    // styles the view.
                    if (description.isEmpty()) {
                        descView.visibility = View.GONE
                    } else {
                        descView.visibility = View.VISIBLE
                    }

                    setupDescription(reminder, descView, description)
                }
                // 小红点
                val badge = getBadgeView()
                if (null != badge) {
                    // The badge shows only for a dirty reminder with a non-empty label; for
                    // example, dirty with label "3" shows "3" on a TextView badge, while dirty
                    // with an empty label hides it.
                    if (reminder.dirty) {
                        val badgeText = bean.getState().label
                        if (badgeText.isNotEmpty()) {
                            if (badge is TextView) {
                                badge.text = badgeText
                            }
                            badge.visibility = View.VISIBLE
                        } else {
                            badge.visibility = View.GONE
                        }
                    } else {
                        badge.visibility = View.GONE
                    }
                }
                // Runs last and only when a store was found, so overrides see the standard binding
                // already done.
                bindExtra(o, bean)
            }
        }
    }

    open fun bindExtra(o: Any, abstractCleanPage: AbstractCleanPage?) {
    }

    /**
     * Default makes the view visible, sets the text and applies the description size and color; an
     * override replaces all of this.
     */
    open fun setupDescription(o: Any, textView: TextView, str: String) {
        textView.visibility = View.VISIBLE
        textView.text = str
        textView.textSize = getDescriptionTextSize()
        textView.setTextColor(
            ResourcesCompat.getColor(
                AppContexts.getResources(),
                getDescriptionColor(), null
            )
        )
    }
}
