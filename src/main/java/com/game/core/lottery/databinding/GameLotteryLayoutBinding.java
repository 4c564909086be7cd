package com.game.core.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout game_lottery_layout_lottery (the lottery wheel). */
public class GameLotteryLayoutBinding extends ViewDataBinding {

    public final ImageView wheelImage;
    public final View overlayView;
    public final View drawButton;
    public final RecyclerView stageRecycler;
    public final ResidueDegreeView autoLotteryView;

    public GameLotteryLayoutBinding(Object component, View root) {
        super(component, root, 0);
        wheelImage = root.findViewById(R.id.wheel_image);
        overlayView = root.findViewById(R.id.overlay_view);
        drawButton = root.findViewById(R.id.draw_button);
        stageRecycler = root.findViewById(R.id.stage_recycler);
        autoLotteryView = root.findViewById(R.id.auto_lottery_view);
        setRootTag(root);
    }

    public static GameLotteryLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.game_lottery_layout_lottery, root, attachToRoot);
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
