package app.appmanager

import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.appsize.ui.AppSizeFragment
import app.appsize.ui.CloseClickListener
import app.appsize.ui.FocusAnimationListener
import app.appsize.ui.SearchExpandClickListener
import app.appsize.ui.PopupDismissListener
import app.appsize.ui.RadioCheckListener
import app.appsize.ui.TabClickListener
import app.appsize.ui.TabSelectionListener
import app.appsize.ui.TextVisibilityObserver
import app.cleanup.adapter.ItemPagerAdapter
import app.cleanup.tools.main.appsize.ui.FragmentManager
import app.state.form.FormState
import com.alibaba.android.arouter.facade.annotation.Route
import com.eandroiddt.app.R
import com.google.android.material.tabs.TabLayout

/**
 * The app manager (/cl/fragment/app_manager, an activity in the cl route table): the installed apps by
 * size and by install time, one tab each, searched by name and sorted through a tab's popup; the apps
 * ticked on the shown page are uninstalled from the bottom button. The pages share [FormState].
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {

    private lateinit var model: FormState

    @JvmField
    var pagerAdapter: ItemPagerAdapter? = null

    @JvmField
    var viewPager: ViewPager? = null

    @JvmField
    var popupWindow: PopupWindow? = null

    @JvmField
    var tabLayout: TabLayout? = null

    @get:JvmName("searchInputView")
    val searchInput: EditText by lazy { findViewById<EditText>(R.id.search) }

    @get:JvmName("middleTextLayoutView")
    val middleTextLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.middle_text_layout) }

    @get:JvmName("searchButtonView")
    val searchButton: ImageView by lazy { findViewById<ImageView>(R.id.iv_search) }

    @get:JvmName("searchCloseButtonView")
    val searchCloseButton: ImageView by lazy { findViewById<ImageView>(R.id.iv_search_close) }

    @JvmField
    var uninstallSizeText: TextView? = null

    fun getViewModel(): FormState = model

    fun getSearchInput(): EditText = searchInput

    fun getMiddleTextLayout(): LinearLayout = middleTextLayout

    fun getSearchButton(): ImageView = searchButton

    fun getSearchCloseButton(): ImageView = searchCloseButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_activity_app_manager)
        model = ViewModelProvider(this).get(FormState::class.java)
        uninstallSizeText = findViewById(R.id.unInstall_btn_size)

        findViewById<View>(R.id.iv_back).setOnClickListener(CloseClickListener(this))
        findViewById<View>(R.id.unInstall_btn).setOnClickListener(TabClickListener(this))
        // the search box widens when focused and narrows back when closed
        searchInput.onFocusChangeListener = FocusAnimationListener(this)
        searchCloseButton.setOnClickListener(SearchExpandClickListener(this))
        model.title.observe(this, TextVisibilityObserver(this))
        // the typed text is the search that each page filters its apps by
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                model.label.value = s?.toString() ?: ""
            }
        })

        val adapter = ItemPagerAdapter(supportFragmentManager, arrayListOf(AppSizeFragment(), FragmentManager()))
        pagerAdapter = adapter
        viewPager = findViewById<ViewPager>(R.id.view_pager).apply {
            this.adapter = adapter
            offscreenPageLimit = adapter.count
        }
        tabLayout = findViewById<TabLayout>(R.id.tab_layout).apply {
            for (i in 0 until adapter.count) {
                addTab(newTab().setIcon(R.drawable.app_manager_pop_up), i == DEFAULT_PAGE)
            }
            addOnTabSelectedListener(TabSelectionListener(this@AppManagerActivity))
        }
    }

    /** Shows the sort popup of the page that [choice] names under the tabs. */
    fun showFilterPopup(choice: String) {
        val content = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_pop_sort, null)
        content.findViewById<RadioGroup>(R.id.radio_group)
            .setOnCheckedChangeListener(RadioCheckListener(this, choice))
        popupWindow = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setOnDismissListener(PopupDismissListener(this@AppManagerActivity, choice))
            showAsDropDown(tabLayout)
        }
    }

    /** Sets the arrow icon of tab [index]. */
    fun updateTabItem(iconRes: Int, index: Int) {
        tabLayout?.getTabAt(index)?.setIcon(iconRes)
    }

    fun hideKeyboard(token: IBinder?) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(token, 0)
    }

    companion object {
        /** The page shown first (by size). */
        const val DEFAULT_PAGE = 0

        @JvmStatic
        fun getViewModel(owner: AppManagerActivity): FormState = owner.model

        @JvmStatic
        fun getUninstallSizeText(owner: AppManagerActivity): TextView = owner.uninstallSizeText!!
    }
}
