package com.app.client.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.client.lottery.dial.viewmodel.LotteryDialViewModel;
import com.app.client.lottery.view.LotteryTopBar;
import com.eandroiddt.app.R;

/** Binding of layout game_lottery_fragment_dial (the lucky-draw dial page). */
public class GameLotteryFragmentDialBinding extends ViewDataBinding {

    public final View rlRoot;
    public final ImageView ivCloud;
    public final LotteryTopBar topBar;
    public final GameLotteryDialContentBinding content;
    private LotteryDialViewModel viewModel;

    public GameLotteryFragmentDialBinding(Object component, View root) {
        super(component, root, 0);
        rlRoot = root.findViewById(R.id.rl_root);
        ivCloud = root.findViewById(R.id.iv_cloud);
        topBar = root.findViewById(R.id.top_bar);
        content = new GameLotteryDialContentBinding(root);
        setRootTag(root);
    }

    public static GameLotteryFragmentDialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.game_lottery_fragment_dial, root, attachToRoot);
    }

    public void setViewModel(LotteryDialViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public LotteryDialViewModel getViewModel() {
        return viewModel;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
