/*
 * Shows a searchable city list whose header holds the located city, recent history and hot cities,
 * with a side letter bar for jumping, and returns the tapped city to the caller. onCreate runs
 * initData, which reads Options, binds and styles the title views, registers on EventBus, loads
 * cities from CityDatabase and builds the header before filling the list. Location events arriving
 * on the main thread rewrite locatedCity and the header text. Every selection path (list row,
 * search suggestion, header button or location row) ends in selectCity, which records history,
 * posts the city on EventBus, sets RESULT_OK and finishes.
 */
package com.tz.gg.zz.citypicker.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.R;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.HashMap;
import java.util.List;

import core.NumberParser.picker.city.lib.adapter.AdRenderBannerNativeBinding;
import core.NumberParser.picker.city.lib.adapter.CityListAdapter;
import core.NumberParser.picker.city.lib.db.CityDatabase;
import core.NumberParser.picker.city.lib.location.LocationHolder;
import core.NumberParser.picker.city.lib.model.City;
import core.NumberParser.picker.city.lib.model.CityPickerClosedEvent;
import core.NumberParser.picker.city.lib.model.LocationEvent;
import core.NumberParser.picker.city.lib.recycler.base.listener.OnRecyclerItemClickListener;
import ui.metrics.DensityUtils;
import core.NumberParser.picker.city.lib.util.ResUtils;
import core.NumberParser.picker.city.lib.util.ScreenUtils;
import core.text.codec.strings.StringCipher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityPickerActivity extends AppCompatActivity implements View.OnClickListener,
        OnRecyclerItemClickListener, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {
    public AutoCompleteTextView searchEditText;
    public ImageButton clearSearchButton;
    public RefreshRecyclerView cityRecyclerView;
    public WaveSideBar sideBar;
    /**
     * Full city list from the database; list positions equal these indices plus the adapter's
     * header count.
     */
    public List<City> allCities;
    public List<String> indexLetters;
    /**
     * Lazy cache from index letter to the first matching index in allCities (without header
     * offset), filled by onSelectIndexItem.
     */
    public HashMap<String, Integer> cityIndexMap;
    public CityListAdapter cityAdapter;
    public CityDatabase cityPicker;
    public View titleRootView;
    public ImageButton backButton;

    public View headerView;
    public TextView locationTextView;
    public FrameLayout gpsLocationLayout;
    public TextView gpsSelectView;
    public GridLayout historyCityGrid;
    public GridLayout hotCityGrid;
    public TextView historyTitleView;
    public TextView hotTitleView;

    public AdRenderBannerNativeBinding searchAdapter;
    public List<City> historyCities;

    public List<City> hotCities;

    /**
     * Pixel width shared by all header city buttons, set in getHeaderView before any button is
     * made.
     */
    public int buttonWidth;

    public Options options;

    public City locatedCity; // 当前定位的城市
    public boolean enableLocation;
    /**
     * Limit on history buttons, capped at 12 in refreshHeaderCities.
     */
    public int hotCityCount;
    /**
     * Names from options.getHotCities(); when empty or null, refreshHeaderCities falls back to the
     * database's top 12 hot cities.
     */
    public String[] historyNames;

    public void initOptions() {
        // Falls back to default Options when the intent lacks this extra; the application context
        // is set in both cases.
        options = (Options) getIntent().getParcelableExtra(StringCipher.decode(new byte[]{}, 47));
        if (options == null) {
            options = new Options(getApplicationContext());
        }
        options.setContext(getApplicationContext());

        enableLocation = options.isEnableLocation();
        // Starts from whatever LocationHolder already holds; may be null until a LocationEvent
        // arrives.
        locatedCity = LocationHolder.city;

        historyNames = options.getHotCities();
        hotCityCount = options.getHotCityCount();
    }

    public void initViews() {
        titleRootView = findView(R.id.title_root_rl);
        backButton = findView(R.id.title_back_ib);
        clearSearchButton = findView(R.id.title_searchclear_ib);
        cityRecyclerView = findView(R.id.c_p_content_rrv);
        sideBar = findView(R.id.c_p_content_wsb);
        searchEditText = findView(R.id.title_txt_et);

        // The activity is the single listener, so onClick tells sources apart by view id.
        backButton.setOnClickListener(this);
        clearSearchButton.setOnClickListener(this);
        searchEditText.addTextChangedListener(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public <T extends View> T findViewOf(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * Order matters: initViews must run before applyStyle, which styles those views, and the
     * header is built after the adapter is attached.
     */
    public void initData(Bundle savedInstanceState) {
        initOptions();
        initViews();
        applyStyle();
        EventBus.getDefault().register(this);

        cityPicker = new CityDatabase(getApplicationContext(), options.getDatabaseName());
        allCities = cityPicker.getAllCities();
        indexLetters = cityPicker.getIndexLetters();
        cityAdapter = new CityListAdapter(getApplicationContext(), options.getTextColor());
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cityRecyclerView.setAdapter(cityAdapter);

        View headerView = getHeaderView();
        cityRecyclerView.addHeaderView(headerView);
        cityRecyclerView.setOnItemClickListener(this);

        cityRecyclerView.setup();
        cityAdapter.setCities(allCities);
        cityAdapter.notifyDataSetChanged();

        // Sized to the number of index letters but left empty; entries are added on first use of
        // each letter.
        cityIndexMap = new HashMap<>(indexLetters.size());

        sideBar.setIndexItems(indexLetters.toArray(new String[indexLetters.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        // The autocomplete adapter searches the same allCities list through the database helper.
        searchAdapter = new AdRenderBannerNativeBinding(getApplicationContext(), allCities, cityPicker);
        searchEditText.setAdapter(searchAdapter);
        searchEditText.setOnItemClickListener(this);
    }

    /**
     * 设置样式
     */
    public void applyStyle() {
        // 标题栏
        titleRootView.setBackgroundDrawable(options.getBackgroundDrawable());
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, options.getTitleTextSize()); // Options keeps it in pixels
        searchEditText.setTextColor(options.getTextColor());
        searchEditText.setBackgroundDrawable(options.getHeaderBackgroundDrawable());

        backButton.setImageDrawable(options.getBackIconDrawable());

        // 城市列表
        sideBar.setTextColor(options.getTextColor());
        sideBar.setTextSize(options.getItemTextSize());

        // 状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            if (options.isImmersiveStatusBar()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                int statusBarHeight = ScreenUtils.getStatusBarHeight(getApplicationContext());
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ResUtils.getDimen(getApplicationContext(), R.dimen.title_bar_height) + statusBarHeight);
                titleRootView.setPadding(0, statusBarHeight + titleRootView.getPaddingTop(), 0, 0);
                titleRootView.setLayoutParams(lp);
            }
        }
    }

    /**
     * 添加头部
     */
    public View getHeaderView() {
        // Returns the inflated header on later calls, so its views and buttonWidth are set up
        // once.
        if (headerView != null) {
            return headerView;
        }

        headerView = LayoutInflater.from(this).inflate(R.layout.city_picker_header, cityRecyclerView.getRecyclerView(), false);
        locationTextView = findViewOf(headerView, R.id.c_p_header_gps_tv);
        gpsLocationLayout = findViewOf(headerView, R.id.ll_gps_location);
        gpsSelectView = findViewOf(headerView, R.id.gps_location_select);
        historyTitleView = findViewOf(headerView, R.id.c_p_header_historytitle_tv);
        historyCityGrid = findViewOf(headerView, R.id.c_p_header_historygroup_gl);
        hotTitleView = findViewOf(headerView, R.id.c_p_header_hottitle_tv);
        hotCityGrid = findViewOf(headerView, R.id.c_p_header_hotgroup_gl);
        // Splits the screen width, minus the grid's horizontal padding, across the columns and
        // subtracts a 10dp gap; e.g. 1080px screen, 30px padding each side, 3 columns, 10dp = 30px
        // gives (1080 - 60) / 3 - 30 = 310px.
        buttonWidth = (ScreenUtils.getScreenWidth(getApplicationContext()) - historyCityGrid.getPaddingRight() - historyCityGrid.getPaddingLeft()) / historyCityGrid.getColumnCount() - DensityUtils.dpToPx(this, 10);

        // Runs after buttonWidth is set, because createCityButton reads it.
        refreshHeaderCities();

        return headerView;
    }

    public void refreshHeaderCities() {
        updateLocationView(locatedCity);

        // E.g. hotCityCount of 20 becomes 12, so at most 12 history cities are fetched.
        if (hotCityCount > 12) {
            hotCityCount = 12;
        }

        historyCities = cityPicker.getHistoryCities(hotCityCount);

        if (historyCities != null && historyCities.size() > 0) {
            historyTitleView.setVisibility(View.VISIBLE);
            historyCityGrid.setVisibility(View.VISIBLE);
            // Old buttons are removed first so repeated refreshes do not stack duplicates.
            historyCityGrid.removeAllViews();

            for (int i = 0; i < historyCities.size(); i++) {
                City city = historyCities.get(i);
                Button button = createCityButton();
                button.setText(city.getName());
                button.setOnClickListener(this);
                button.setTag(city);
                // History and hot buttons share one id, so onClick handles both in one branch and
                // reads the City from the tag.
                button.setId(R.id.header_city_button);
                historyCityGrid.addView(button);
            }
        } else {
            historyTitleView.setVisibility(View.GONE);
            historyCityGrid.setVisibility(View.GONE);
        }

        if (historyNames == null || historyNames.length == 0) {
            hotCities = cityPicker.getHotCities(12);
        } else {
            hotCities = cityPicker.getCitiesByNames(historyNames);
        }

        if (hotCities == null || hotCities.isEmpty()) {
            hotTitleView.setVisibility(View.GONE);
            hotCityGrid.setVisibility(View.GONE);
        } else {
            hotTitleView.setVisibility(View.VISIBLE);
            hotCityGrid.setVisibility(View.VISIBLE);
            hotCityGrid.removeAllViews();

            for (int i = 0; i < hotCities.size(); i++) {
                City city = hotCities.get(i);
                Button button = createCityButton();
                button.setText(city.getName());
                button.setOnClickListener(this);
                button.setTag(city);
                button.setId(R.id.header_city_button);
                hotCityGrid.addView(button);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_picker);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells other subscribers the picker has closed, then stops this activity receiving
        // LocationEvent.
        EventBus.getDefault().post(new CityPickerClosedEvent());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSelectIndexItem(String index) {
        // The index item equal to this decoded string scrolls to position 0, the top of the list
        // including the header.
        if (StringCipher.Secondary.decode(new byte[]{14}, 45).equals(index)) {
            scrollToPosition(0);
            return;
        }

        // E.g. letter "B" whose first city sits at index 5 with one header row scrolls to position
        // 6; the cache stores 5 and the header count is added on every use.
        Integer position = cityIndexMap.get(index);
        if (position != null) {
            scrollToPosition(position + cityAdapter.getHeaderCount());
        } else { // 如果map没有记录则重新查找
            // On a cache miss the list is scanned linearly for the first city with that letter; if
            // none matches, nothing scrolls and nothing is cached.
            for (int i = 0; i < allCities.size(); i++) {
                if (allCities.get(i).getIndexLetter().equals(index)) {
                    cityIndexMap.put(index, i);
                    scrollToPosition(i + cityAdapter.getHeaderCount());
                    break;
                }
            }
        }
    }

    @Override
    public void onRecyclerItemClick(Object item, int index) {
        selectCity((City) item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the clear button's space, so the search field does not
        // change width.
        clearSearchButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back_ib) {
            onBackPressed();
        } else if (id == R.id.title_searchclear_ib) {
            // Clearing the text triggers afterTextChanged, which hides the clear button again.
            searchEditText.setText("");
        } else if (id == R.id.ll_gps_location) {
            // 点击选中定位城市
            selectCity(locatedCity);
        } else if (id == R.id.header_city_button) {
            selectCity((City) v.getTag());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(LocationEvent event) {
        // The event's location is mapped to a database city; a null result shows the loading text
        // again.
        updateLocationView(cityPicker.findLocatedCity(event.location));
    }

    public final void updateLocationView(City city) {
        // Before the header is inflated this does nothing, so locatedCity keeps its previous
        // value.
        if (locationTextView == null) {
            return;
        }
        // With location disabled the row is hidden and locatedCity is not replaced.
        if (!enableLocation) {
            locationTextView.setVisibility(View.GONE);
            return;
        }
        locationTextView.setVisibility(View.VISIBLE);

        locatedCity = city;
        if (city != null) {
            locationTextView.setText(city.getName());
            gpsSelectView.setVisibility(View.VISIBLE);
            // The location row is clickable only while a city is known, so the onClick branch for
            // it selects a non-null locatedCity.
            gpsLocationLayout.setOnClickListener(this);
        } else {
            locationTextView.setText(ResUtils.getString(this, R.string.location_city_lodding));
            gpsSelectView.setVisibility(View.INVISIBLE);
            gpsLocationLayout.setOnClickListener(null);
        }

    }

    /**
     * 创建城市按钮
     */
    public Button createCityButton() {
        // Sizes are converted from dp each call; the 10dp right and bottom margins form the gaps
        // counted in buttonWidth.
        int buttonInterval = DensityUtils.dpToPx(getApplicationContext(), 10);
        int about3 = DensityUtils.dpToPx(getApplicationContext(), 3);

        Button button = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityUtils.dpToPx(getApplicationContext(), 42);
        params.width = buttonWidth;
        params.bottomMargin = buttonInterval;
        params.rightMargin = buttonInterval;
        button.setLayoutParams(params);

        button.setPadding(about3, about3, about3, about3);
        button.setGravity(Gravity.CENTER);

        button.setBackgroundResource(R.drawable.button_selector);
        button.setEllipsize(TextUtils.TruncateAt.END);
        // Long names are cut to one line with an ellipsis so every button keeps the fixed 42dp
        // height.
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(R.color.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        return button;
    }

    /**
     * Offset 0 puts the target row at the top of the viewport, not just anywhere on screen.
     */
    public void scrollToPosition(int position) {
        ((LinearLayoutManager) cityRecyclerView.getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The city comes from the adapter's filtered item at that position, not from allCities.
        City city = (City) parent.getAdapter().getItem(position);
        searchEditText.setText(city.getName());
        selectCity(city);
    }

    public void selectCity(City city) {
        // History is saved before finishing, so the next open of the picker shows this city in the
        // history grid.
        cityPicker.addHistory(city);
        EventBus.getDefault().post(city);
        Intent data = new Intent();
        // The chosen city is returned to the caller under this decoded extra key alongside
        // RESULT_OK.
        data.putExtra(StringCipher.decode(new byte[]{}, 92), city);
        setResult(RESULT_OK, data);

        finish();
    }

}
