package app.news.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eandroiddt.app.R;

/** Binding of layout news_fragment_hot_news: the hot-news page's close image, title, pull-to-refresh list and error view. */
public class NewsFragmentHotNewsBinding extends BaseNewsListBinding {

    public NewsFragmentHotNewsBinding(Object component, View root) {
        super(component, root, 0,
                new NewsLayoutErrorBinding(component, root.findViewById(R.id.error_view)),
                (ImageView) root.findViewById(R.id.cover_image),
                (ConstraintLayout) root.findViewById(R.id.content_layout),
                (TextView) root.findViewById(R.id.title_text),
                (XSwipeRefreshLayout) root.findViewById(R.id.refresh_layout),
                (XRecyclerView) root.findViewById(R.id.refresh_recycler),
                (ConstraintLayout) root.findViewById(R.id.root_layout),
                null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
