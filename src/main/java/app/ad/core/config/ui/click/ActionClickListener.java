package app.ad.core.config.ui.click;

import android.view.View;

import java.util.Objects;

import oO000OoO.o00Ooo0.oOoo0ooO.oO000O0O.oooOoooo.oo000oOo.oOo00OOo;
import androidx.lifecycle.ViewModelKt;
import app.ad.core.config.databinding.ScreenState;
import app.ad.core.config.databinding.ViewState;
import app.console.props.ConsoleViewModel;
import app.console.props.ConsoleUpdateJob;
import app.navigation.service.NavigatorProxy;
import app.navigation.service.Plugin;

public final class ActionClickListener implements View.OnClickListener {
   public final Host host;
   public final int action;
   public interface Host {
   }

    public ActionClickListener(Host host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Host host = this.host;
        int action = this.action;
        ViewState state = (ScreenState) host;
        Objects.requireNonNull(state);
        if (action == 1) {
            ConsoleViewModel mViewModel = state.viewModel;
            if (mViewModel != null) {
                Objects.requireNonNull(mViewModel);
                Plugin service = NavigatorProxy.INSTANCE.getDelegate2();
                if (service != null) {
                    service.start();
                }
            }
        } else if (action == 2) {
            ConsoleViewModel mViewModel2 = state.viewModel;
            if (mViewModel2 != null) {
                Objects.requireNonNull(mViewModel2);
                oOo00OOo.oo0000oO(ViewModelKt.getViewModelScope(mViewModel2), null, null, new ConsoleUpdateJob(mViewModel2, null), 3, null);
            }
        }
    }
}
