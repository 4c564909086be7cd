package app.core.impl.news;

import com.eandroiddt.app.R;

/** The layouts of the hot-news home-screen widget: the widget itself and one row of its list. */
public final class WidgetLayouts {
    public static final int news_layout_hot_appwidget = R.layout.news_layout_hot_appwidget;
    public static final int news_item_hot = R.layout.news_item_hot;

    private WidgetLayouts() {}
}
