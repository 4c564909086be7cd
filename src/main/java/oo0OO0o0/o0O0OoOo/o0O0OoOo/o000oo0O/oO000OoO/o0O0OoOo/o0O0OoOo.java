package oo0OO0o0.o0O0OoOo.o0O0OoOo.o000oo0O.oO000OoO.o0O0OoOo;

import io.reactivex.rxjava3.core.Completable;

/** RxJava's completed Completable (CompletableEmpty.INSTANCE) under its shortened name. */
public final class o0O0OoOo {
    private o0O0OoOo() {
    }

    public static final Completable o0O0OoOo = Completable.complete();
}
