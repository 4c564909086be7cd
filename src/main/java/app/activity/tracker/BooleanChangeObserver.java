/*
 * Observer that calls initialize on its StartupInitializer when the helper's test on the received
 * Boolean passes.
 */
package app.activity.tracker;

import app.startup6.StartupInitializer;

import androidx.lifecycle.Observer;

public final class BooleanChangeObserver implements Observer {

    public final StartupInitializer owner;

    @Override
    public final void onChanged(Object obj) {
        StartupInitializer owner = this.owner;
        // The cast throws ClassCastException if the observed value is not a Boolean; a null value
        // passes through.
        Boolean bool = (Boolean) obj;
        // checkNotNull throws if the owner given to the constructor was null, before initialize
        // can be reached.
        kotlin.jvm.internal.Intrinsics.checkNotNull(owner, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 87));
        if (oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOOoOoO(new byte[]{}, 20, bool)) {
            owner.initialize();
        }
    }

    public BooleanChangeObserver(StartupInitializer owner) {
        this.owner = owner;
    }
}
