package com.test.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eandroiddt.app.R;
import com.tool.calendar.widget.PullCoverLayout;
import com.tool.calendar.widget.PullCoverRecyclerView;

/** Binding of layout fragment_calendar. */
public class FragmentCalendarBinding extends ViewDataBinding {

    public final View toolbar;
    public final TextView titleIv;
    public final ImageView ivAbout;
    public final PullCoverLayout pullCover;
    public final SwipeRefreshLayout refreshing;
    public final PullCoverRecyclerView recycleView;
    public final View newTopLayout;
    public final View noticeClose;

    public FragmentCalendarBinding(Object component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        titleIv = root.findViewById(R.id.title_iv);
        ivAbout = root.findViewById(R.id.iv_about);
        pullCover = root.findViewById(R.id.pull_cover);
        refreshing = root.findViewById(R.id.refreshing);
        recycleView = root.findViewById(R.id.recycle_view);
        newTopLayout = root.findViewById(R.id.new_top_layout);
        noticeClose = root.findViewById(R.id.notice_close);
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
