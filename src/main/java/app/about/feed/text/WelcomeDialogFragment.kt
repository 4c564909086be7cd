/*
 * Shows a welcome dialog that the user cannot cancel, sized to 80% of the screen width, with text
 * and a permission list that come from a LinkSpanBuilder view model shared with the host activity.
 * onCreateBinding inflates the layout and wires two buttons: close stores the current time in two
 * preference stores, calls EnableNotifier and dismisses with RESULT_OK, while confirm sends a
 * tracking event and dismisses with code -2. onActivityCreated then attaches the view model, fills
 * the app name and linkified hint, and builds DialogOption rows that PermissionAdapter shows
 * through PermissionViewHolder.
 */
package app.about.feed.text

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.about.feed.R
import app.about.feed.data.prefs.AppPreferences
import app.about.feed.databinding.OpenItemPermissionsBinding
import app.about.feed.databinding.OpenLayoutWelcome1Binding
import app.base.core.common.dialog.BaseDialogFragment
import app.base.core.common.kit.adapter.BaseBindingAdapter
import app.base.core.common.kit.adapter.BaseBindingViewHolder
import app.base.core.common.kit.util.AppComponentHolder
import app.base.core.common.kit.util.ScreenUtils
import app.base.core.common.storage.prefs.settings.SettingsStore
import app.guard.codec.text.runtime.StringDecoder
import app.service.core.sdk.startup.EnableNotifier
import app.service.core.track.AppInfo
import app.service.core.track.sendWith
import support.codec.text.runtime.TextDecoder
import kotlin.math.roundToInt

/**
 * Welcome dialog that lists the permission items.
 */
class WelcomeDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateBinding and read in onActivityCreated, so reading it before onCreateBinding
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OpenLayoutWelcome1Binding

    /**
     * Scoped to requireActivity(), so this dialog and its activity share one LinkSpanBuilder;
     * being lazy, first access must happen while the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkSpanBuilder::class.java)
    }

    override fun getDialogWidth(): Int {
        // For example, a screen 1080 px wide gives 864 px.
        return (ScreenUtils.getScreenWidth() * 0.8F).roundToInt()
    }

    override fun onCreateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = OpenLayoutWelcome1Binding.inflate(inflater, group, false)
        binding.closeView.setOnClickListener {
            // RESULT_OK is -1, which tells the close path apart from the -2 the confirm button
            // sets.
            resultCode = Activity.RESULT_OK

            // One timestamp is written to both stores so the two values agree.
            val currentTime = System.currentTimeMillis()
            AppPreferences.instance().putPrivateLong(currentTime)
            SettingsStore.putLong(StringDecoder.decode(byteArrayOf(), 98), currentTime)
            EnableNotifier.sendEnable()
            // Dismissing this way does not throw if the host state has already been saved.
            dismissAllowingStateLoss()
        }

        binding.confirmView.setOnClickListener {
            val event: String = StringDecoder.decode(byteArrayOf(), 131)
            val paramKey: String = TextDecoder.decode(byteArrayOf(), 12)
            val paramValue: String = TextDecoder.decode(byteArrayOf(), 92)
            sendWith(event, mapOf(paramKey to paramValue))

            // -2 marks the confirm path, apart from RESULT_OK (-1) on close.
            resultCode = -2
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do nothing, so only the two buttons close the dialog.
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // track event
        val event: String = TextDecoder.decode(byteArrayOf(), 232)
        val paramKey: String = TextDecoder.decode(byteArrayOf(), 83)
        val paramValue: String = StringDecoder.decode(byteArrayOf(), 15)
        sendWith(event, mapOf(paramKey to paramValue))

        binding.viewModel = viewModel

        // Joins a decoded prefix with AppInfo.appName to form the shown name.
        viewModel.displayAppName.value = StringDecoder.decode(byteArrayOf(), 64) + AppInfo.appName

        val hintString =
            AppComponentHolder.baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)
        val spannable = viewModel.linkify(hintString)
        viewModel.hintText.value = spannable

        val contentTextView = binding.contentText
        // Without LinkMovementMethod, link spans in this text would not react to taps.
        contentTextView.movementMethod = LinkMovementMethod.getInstance()

        val permissions = arrayOf<String>()
        // Capacity 2 matches the loop count, so the list does not grow.
        val optionList = ArrayList<DialogOption>(2)
        for (i in 0 until 2) {
            val p = permissions[i]
            val options: DialogOption
            val app = AppComponentHolder.baseAppComponent.application()
            // Each matched permission string picks its own icon, name and description; any other
            // value gets a row with icon 0 and empty text, so one row is still added on each pass.
            options = when (p) {
                TextDecoder.decode(byteArrayOf(), 164) -> DialogOption(
                    R.drawable.open__icon_map,
                    app.getString(R.string.open_perm_name_weizhi),
                    app.getString(R.string.open_perm_desc_weizhi),
                    p
                )
                StringDecoder.decode(byteArrayOf(), 65) -> DialogOption(
                    R.drawable.open__icon_sheb,
                    app.getString(R.string.open_perm_name_shebei),
                    app.getString(R.string.open_perm_desc_shebei),
                    p
                )
                StringDecoder.decode(byteArrayOf(), 74) -> DialogOption(
                    R.drawable.open__icon_cunchu,
                    app.getString(R.string.open_perm_name_cunchu),
                    app.getString(R.string.open_perm_desc_cunchu),
                    p
                )
                else -> DialogOption(0, "", "", p)
            }
            optionList.add(options)
        }

        val recyclerView = binding.recyclerView
        // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the normal top-to-bottom
        // order.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), 1, false)
        // toList gives the adapter a separate read-only copy of the rows.
        recyclerView.adapter = PermissionAdapter(requireContext(), optionList.toList())
    }

    companion object

    class PermissionViewHolder(binding: OpenItemPermissionsBinding) :
            BaseBindingViewHolder(binding) {

        /**
         * Casts the generic item, so a null or non-DialogOption item throws here.
         */
        override fun bind(item: Any?, position: Int) {
            bindPermission(item as DialogOption)
        }

        fun bindPermission(permissionOption: DialogOption) {
            (binding as OpenItemPermissionsBinding).item = permissionOption
            // Applies the new item now rather than on the next frame, so the row is measured with
            // its content.
            binding.executePendingBindings()
        }
    }

    class PermissionAdapter(context: Context,
                            list: List<DialogOption>?
    ) :
            BaseBindingAdapter<PermissionViewHolder, DialogOption>(
                context,
                list
            ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
            return PermissionViewHolder(
                OpenItemPermissionsBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            // A null item is skipped, so the holder keeps what it last showed.
            getItem(position)?.let { permission -> holder.bindPermission(permission) }
        }
    }
}
