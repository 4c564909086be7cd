/*
 * Shows a set of installed apps in a RecyclerView, each row with icon, a name taken from
 * versionName, a time label, a file size and a checkbox, and lets the user mark rows for removal.
 * Check state lives in a FormState view model obtained from the hosting AppManagerActivity, keyed
 * by package name, so it outlives row recycling. The view model is shared with the activity:
 * updateTotalSize writes the checked apps' summed size and a title into it, and uninstallSelected
 * reads the same flags to launch one intent per checked package.
 */
package app.cleanup.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.lib.cleanup.manager.R
import app.log2.Logger
import app.model.AppInfo
import app.lib.cleanup.manager.model.AppUsageStats
import app.state.form.FormState
import app.util.context.AppContexts
import app.appmanager.AppManagerActivity
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppManagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    interface OnCheckListener {
        fun onItemChecked(pos: Int)
    }

    /**
     * Must be set through setOnCheckListener before it is read, or the lateinit access throws.
     */
    lateinit var checkListener: OnCheckListener
    /**
     * A set has no index, so a row position means the position in this set's iteration order,
     * reached with elementAt.
     */
    @JvmField var items: MutableSet<AppInfo>
    val activity: Activity
    /**
     * Sum of fileSize over every item, checked or not; the constructor and setItems recompute it.
     */
    var totalSize: BigDecimal = BigDecimal(0)
    /**
     * Chooses the row label: last update date when true, time since last use when false.
     */
    var showDate = false
    lateinit var viewModel: FormState

    constructor(appList: MutableSet<AppInfo>, activity: Activity, showDate: Boolean) : super() {
        this.items = appList
        this.activity = activity
        this.showDate = showDate

        // The cast means this adapter only works inside an AppManagerActivity; the activity-scoped
        // provider returns the same FormState the activity sees. Every incoming package starts
        // unchecked.
        viewModel = ViewModelProvider(activity as AppManagerActivity).get(FormState::class.java)
        for (app in items) {
            viewModel.flags[app.packageName] = false;
            totalSize = totalSize.add(BigDecimal(app.fileSize()))
        }
        // 获取包管理器
        val packageManager = activity.packageManager
    }

    override fun getItemCount(): Int {
        return items.size ?: 0
    }

    /**
     * Drops zero-size entries by removing them through the iterator, which mutates the set the
     * caller passed in, then rebuilds totalSize from the survivors and redraws all rows.
     */
    fun setItems(items: MutableSet<AppInfo>) {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.fileSize() == 0L) {
                iterator.remove()
            }
        }
        totalSize = BigDecimal(0)
        for (app in items) {
            totalSize = totalSize.add(BigDecimal(app.fileSize()))
        }
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnCheckListener(listener: OnCheckListener) {
        this.checkListener = listener
    }

    /**
     * Ids are positions, so an id follows the slot and not the app in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Looks up each child view once per inflated row so rebinding does not search the tree again.
     */
    class AppViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val rootView = v
        val icon: ImageView = rootView.findViewById(R.id.iv_appIcon)
        val name: TextView = rootView.findViewById(R.id.tv_appName)
        val noUseTime: TextView = rootView.findViewById(R.id.tv_appNoUseTime)
        val size: TextView = rootView.findViewById(R.id.tv_appSize)
        val checkBox: CheckBox = v.findViewById(R.id.app_select)//选择框
    }

    /**
     * 创建Holder，作用定义了列表item显示的内容以及样式
     */
    // 当 RecyclerView 需要创建新的 itemView 时被调用，根据布局文件 R.layout.cleanup_item_app_manager 创建一个新的 View 对象，并将其作为参数传递给 AppViewHolder 的构造函数，最后将新创建的 viewHolder 返回。
    // ViewGroup类型表示该 item View 的父容器
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cleanup_item_app_manager, parent, false)
        val viewHolder = AppViewHolder(view)
        return viewHolder;
    }

    /**
     * 列表项的绑定Holder，给Holder设置具体值
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val holderTemp = holder as AppViewHolder
        holderTemp.icon.setImageDrawable(items.elementAt(pos).icon)
        holderTemp.name.text = items.elementAt(pos).versionName

        // Read before the branch because the log below also uses it even when the date mode is
        // shown.
        val lastUsedTime = AppUsageStats.getLastUsedTime(activity, items.elementAt(pos).packageName)
        holderTemp.noUseTime.text = if (showDate) {
            // 显示更新日期
            val app = items.elementAt(pos)
            // A zero update time shows an empty label instead of the epoch date.
            if (app.lastUpdateTime == 0L) {
                ""
            } else {
                val format = SimpleDateFormat(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 167),
                    Locale.CHINA
                )
                val formatted = format.format(Date(app.lastUpdateTime))
                // When the formatted date contains the given substring, a fixed text replaces the
                // date.
                if (formatted.contains(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 21))) {
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 64)
                } else {
                    format.format(Date(app.lastUpdateTime))
                }
            }
        } else {
            // 按距上次使用的时长显示描述
            if (lastUsedTime == null) {
                // A null result and a zero result get different fixed texts.
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 63)
            } else {
                val diff = System.currentTimeMillis() - lastUsedTime
                if (lastUsedTime == 0L) {
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 235)
                } else if (diff < 0L) {
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 209)
                } else {
                    // Months are whole 30-day blocks of whole days. Example: 45 days gives days 45
                    // and months 1. weeks and minutes feed no branch.
                    val weeks = diff / 604800000
                    val days = diff / 86400000
                    val months = days / 30
                    val hours = diff / 3600000
                    val minutes = diff / 60000
                    val monthCount = months.toInt()
                    // Under one month, a gap below 24 hours shows a fixed text, for example 5
                    // hours. Otherwise the day count is used, for example 10 days gives hours 240
                    // and the label built from 10.
                    if (monthCount == 0) {
                        if (hours.toInt() < 24) {
                            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 26)
                        } else {
                            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(
                                byteArrayOf(), 78, StringBuilder().append(days.toInt())
                            )
                        }
                    } else if (1 > monthCount || 11 < monthCount) {
                        // Month 12 covers days 360 to 389. Days 360 to 364 show the month count,
                        // exactly 365 shows one fixed text, and 366 to 389 show another. Beyond
                        // month 12, a single fixed text is shown.
                        if (monthCount == 12) {
                            val dayCount = days.toInt()
                            if (dayCount < 365) {
                                oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(
                                    byteArrayOf(), 199, StringBuilder().append("").append(monthCount)
                                )
                            } else if (dayCount == 365) {
                                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 27)
                            } else {
                                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 228)
                            }
                        } else {
                            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 29)
                        }
                    } else {
                        // Months 1 to 11 build the label from the month count, so 45 days produces
                        // it from 1.
                        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(
                            byteArrayOf(), 136, StringBuilder().append("").append(monthCount)
                        )
                    }
                }
            }
        }
        // Size comes from the file at path on disk, not from fileSize(), so the shown size and the
        // summed sizes can differ.
        holderTemp.size.text = if (TextUtils.isEmpty(items.elementAt(pos).path)) {
            ""
        } else {
            Formatter.formatShortFileSize(AppContexts.appContext,
                File(items.elementAt(pos).path).length())
        }
        //打印信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger.logMessage(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 26),
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 215) + items.elementAt(pos).versionName
                        + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 184)
                        + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 165) + items.elementAt(pos).packageName
                        + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 226)
                        + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 86) + lastUsedTime
                        + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 202)
                        + oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 108)
                        + lastUsedTime?.let {
                            android.icu.text.SimpleDateFormat(
                                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 33)
                            ).format(it)
                        }
            )
        }

        val checkBox = holderTemp.checkBox
        // Remove previous listener
        checkBox.setOnCheckedChangeListener(null)
        // A missing key counts as unchecked.
        val newState = viewModel.flags[items.elementAt(pos).packageName] == true

        // Set the new state and add a new listener
        checkBox.setChecked(newState)
        // A fresh listener for the current position is attached only after the state is set.
        checkBox.setOnCheckedChangeListener(ToggleCheckListener(this, pos))

        // 设置列表项的点击监听
        holder.itemView.setOnClickListener(ItemClickListener(this, pos))

    }

    fun updateTotalSize() {
        // Restarts from zero and re-adds the fileSize of each checked app, so it can be called
        // after any toggle. Example: checked apps of 1,000,000 and 500,000 bytes leave amount at
        // 1,500,000.
        viewModel.amount.setValue(BigDecimal(0))
        for (app in items) {
            val cheakTagState = viewModel.flags[app.packageName] == true
            if (cheakTagState) {
                val appSize = viewModel.amount.value?.add(BigDecimal(app.fileSize()))
                viewModel.amount.setValue(appSize)
            }
        }
        // When amount is null the title becomes null; otherwise it holds the size formatted by
        // formatShortFileSize.
        viewModel.title.value = viewModel.amount.value?.let {
            oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(
                byteArrayOf(), 177,
                StringBuilder()
                    .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 105))
                    .append(Formatter.formatShortFileSize(AppContexts.appContext, it.toLong()))
            )
        }
    }

    fun uninstallSelected() {
        var uninstallCount = 0
        for (app in items) {
            val cheakTagState = viewModel.flags[app.packageName] == true
            if (cheakTagState) {
                val packageName = app.packageName
                val intent = Intent()
                // One intent is started per checked app, its data being a fixed prefix plus the
                // package name. The loop does not wait for any of them to finish.
                intent.action = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 11)
                intent.data = Uri.parse(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 165) + packageName)
                ContextCompat.startActivity(activity, intent, null)
                uninstallCount++
            }
        }
        // Flags are not cleared, so the rows keep their checks after the intents start.
        notifyDataSetChanged()
        // Any started intent sets enabled; with nothing checked, only the toast is shown.
        if (uninstallCount > 0) {
            viewModel.enabled.value = true
        }
        if (uninstallCount == 0) {
            // toast
            Toast.makeText(activity, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 21), Toast.LENGTH_SHORT).show()
        }
    }
}
