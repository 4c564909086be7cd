package app.feature.news.module;

import com.eandroiddt.app.R;

/** The layout ids the news list binding (NewsListBinding) names for its included layouts. */
public final class LayoutConstants {
    public static final int news_layout_error = R.layout.news_layout_error;

    private LayoutConstants() {}
}
