package com.app.client.lottery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/** The dial's part of layout game_lottery_fragment_dial: the dial, its start button and hint, draws left, milestones, ad. */
public class GameLotteryDialContentBinding {

    public final ImageView ivDial;
    public final ImageView ivStart;
    public final View viewHint;
    public final FrameLayout flAd;
    public final ResidueDegreeView autoLotteryView;
    public final RecyclerView rvMilestone;

    public GameLotteryDialContentBinding(View root) {
        ivDial = root.findViewById(R.id.iv_dial);
        ivStart = root.findViewById(R.id.iv_start);
        viewHint = root.findViewById(R.id.view_hint);
        flAd = root.findViewById(R.id.fl_ad);
        autoLotteryView = root.findViewById(R.id.auto_lottery_view);
        rvMilestone = root.findViewById(R.id.rv_milestone);
    }
}
