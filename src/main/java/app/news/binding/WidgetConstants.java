package app.news.binding;

import com.eandroiddt.app.R;

/** The view ids of the hot-news home-screen widget (layouts news_layout_hot_appwidget and news_item_hot) and of the news container and list pages. */
public final class WidgetConstants {
    public static final int hot_date_tv = R.id.hot_date_tv;
    public static final int hot_week_tv = R.id.hot_week_tv;
    public static final int hot_time_tv = R.id.hot_time_tv;
    public static final int hot_search_tv = R.id.hot_search_tv;
    public static final int hot_search_btn = R.id.hot_search_btn;
    public static final int hot_refresh_tv = R.id.hot_refresh_tv;
    public static final int hot_list = R.id.hot_list;
    /** The frame of the news container page (news_fragment_container) that its news page is added to. */
    public static final int container_layout = R.id.container_layout;
    /** The pull-to-refresh layout and its list of the news list page (news_fragment_news_single). */
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int refresh_recycler = R.id.refresh_recycler;

    private WidgetConstants() {}
}
