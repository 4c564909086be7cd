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
import app.main.common.ext.setOnDebouncedClick
import app.cache.prefs.factory.AbstractCleanPage
import app.cache.prefs.factory.manager.SceneStoreManager as FunctionRepository
import app.model.notice.Reminder
import app.main.tools.R

open class ItemAdapter : ItemBindingAdapter<Reminder>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(createItemView(layoutInflater, parent)!!)
    }

    open val titleColor: Int
        /**
         * 设置默认样式
         */
        get() = R.color.color_333333

    open val descriptionColor: Int
        get() = R.color.color_999999

    open val titleTextSize: Float
        get() = 15f

    open val descriptionTextSize: Float
        get() = 11f

    open val titleStyle: Int
        get() = Typeface.NORMAL

    open fun createItemView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View? {
        return TODO()
    }

    open val icon: ImageView?
        get() = TODO()

    open val title: TextView?
        get() = TODO()

    open val description: TextView?
        get() = TODO()

    open val badgeView: View?
        get() = null

    inner class ItemViewHolder(view: View) : BindingViewHolder(
        view
    ) {
        init {
            view.setOnDebouncedClick { v ->
                val listener = itemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    val item = getDataSource().getItemList()[position] as Reminder
                    listener.onItemClick(v, position, item)
                }
            }
        }

        /**
         * @param o 绑定model
         */
        override fun bind(o: Any) {
            val reminder = o as Reminder
            val bean = FunctionRepository.getInstance().getStore(reminder.type)
            if (null != bean) {
                // 图标
                val iconView = icon
                if (null != iconView) {
                    iconView.setImageResource(reminder.iconId)
                }
                // 标题
                val titleView = title
                if (null != titleView) {
                    titleView.text = bean.state.title

                    // 设置默认样式
                    titleView.textSize = titleTextSize
                    titleView.setTextColor(
                        ResourcesCompat.getColor(
                            AppContexts.getResources(),
                            titleColor, null
                        )
                    )
                    titleView.setTypeface(Typeface.DEFAULT, titleStyle)
                }

                // 描述
                val descView = description
                val description = bean.state.description
                if (null != descView) {
                    if (description.isEmpty()) {
                        descView.visibility = View.GONE
                    } else {
                        descView.visibility = View.VISIBLE
                    }

                    setupDescription(reminder, descView, description)
                }
                // 小红点
                val badge = badgeView
                if (null != badge) {
                    if (reminder.isDirty) {
                        val badgeText = bean.state.badgeText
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
                bindExtra(o, bean)
            }
        }
    }

    open fun bindExtra(o: Any, abstractCleanPage: AbstractCleanPage?) {
    }

    open fun setupDescription(o: Any, textView: TextView, str: String) {
        textView.visibility = View.VISIBLE
        textView.text = str
        textView.textSize = descriptionTextSize
        textView.setTextColor(
            ResourcesCompat.getColor(
                AppContexts.getResources(),
                descriptionColor, null
            )
        )
    }
}
