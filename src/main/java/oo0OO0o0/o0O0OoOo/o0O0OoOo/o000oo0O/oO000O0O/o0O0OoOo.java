package oo0OO0o0.o0O0OoOo.o0O0OoOo.o000oo0O.oO000O0O;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** RxJava's shared functions under their shortened names: the empty action, and the error consumer for a subscriber that handles no error. */
public final class o0O0OoOo {
    private o0O0OoOo() {
    }

    /** Does nothing (Functions.EMPTY_ACTION). */
    public static final Action oO0Oo0Oo = () -> { };

    /** Hands the error to RxJava's error handler (Functions.ON_ERROR_MISSING). */
    public static final Consumer<Throwable> oO000OoO_4 = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
}
