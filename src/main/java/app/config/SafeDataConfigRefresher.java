/*
 * Coroutine body that runs one config refresh: it assembles a flow from SignedConfigFetcher for
 * the signed request, MappedConfigFlow for the response check and unwrap, and ErrorReporter for a
 * replacement on failure, applies Dispatchers.getIO() to it through oOo00OOo.oO00oOo0, and
 * collects the result into ConfigPrefsSaver. The label field lets it suspend once during
 * collection and resume straight to completion.
 */
package app.config;

import app.DecoderHolder;
import o0O0Oo0.o0O0oooO.oO000O0O.oOOOO0oo_2;
import o0O0Oo0.o0oo0o0O.oO0O0O00.o0O0OoOo.oO000OoO_2;
import o0O0Oo0.o0oo0o0O.oO0O0O00.o0O0OoOo.oOoo0ooO;
import o0O0Oo0.o0oo0o0O.oO0Oo0Oo;
import o0O0Oo0.oO00Ooo0_2;

import kotlinx.coroutines.Dispatchers;

import o0oo0o0O.o0O0OoOo.oO00o00.oO000O0O;

import oO000OoO.o00Ooo0.oOoo0ooO.oO000O0O.oooOoooo.oo000oOo.oOo00OOo;
import oO000OoO.oo0OO0o0.o0O0OoOo.o0O0OoOo;

@oO000OoO_2(c = "", f = "SafeDataConfig.kt", l = {108}, m = "invokeSuspend")
public final class SafeDataConfigRefresher extends oOoo0ooO implements oOOOO0oo_2 {

    public int label;

    public SafeDataConfigRefresher(oO0Oo0Oo continuation) {
        super(2, continuation);
    }

    @Override
    public final oO0Oo0Oo<oO00Ooo0_2> create(Object obj, oO0Oo0Oo<?> continuation) {
        // The receiver argument is ignored; each call yields a fresh instance whose label starts
        // at 0.
        return (oO0Oo0Oo<oO00Ooo0_2>) (oO0Oo0Oo) new SafeDataConfigRefresher(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SafeDataConfigRefresher safeDataConfigRefresher = (SafeDataConfigRefresher) (Object) create(obj, (oO0Oo0Oo) obj2);
        oO00Ooo0_2 unit = oO00Ooo0_2.o0O0OoOo;
        return safeDataConfigRefresher.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o0O0Oo0.o0oo0o0O.oO0OOoo0.o0O0OoOo suspended = o0O0Oo0.o0oo0o0O.oO0OOoo0.o0O0OoOo.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            oOo00OOo.o00ooOo0(obj);
            // Stages are wrapped innermost first: the fetcher becomes the response flow,
            // MappedConfigFlow maps it, and the ErrorReporter stage wraps the mapped flow.
            SignedConfigFetcher signedConfigFetcher = new SignedConfigFetcher(null);
            o0oo0o0O.o0O0OoOo.oO00o00.oO0OOoo0_2 responseFlow = new o0oo0o0O.o0O0OoOo.oO00o00.oO0OOoo0_2<>(signedConfigFetcher);
            MappedConfigFlow mappedConfigFlow = new MappedConfigFlow(responseFlow);
            ErrorReporter errorReporter = new ErrorReporter(null);
            o0oo0o0O.o0O0OoOo.oO00o00.oO000OoO_2 catchingFlow = new o0oo0o0O.o0O0OoOo.oO00o00.oO000OoO_2(mappedConfigFlow, errorReporter);
            oO000O0O flowOn = oOo00OOo.oO00oOo0(catchingFlow, Dispatchers.getIO());
            ConfigPrefsSaver configPrefsSaver = new ConfigPrefsSaver();
            // Label is set before collecting so a suspended collection resumes into the state 1
            // branch, which only checks the result.
            this.label = 1;
            if (flowOn.collect(configPrefsSaver, this) == suspended) {
                return suspended;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(((o0O0OoOo) DecoderHolder.decoder)
                        .o0O0OoOo(new byte[]{}));
            }
            oOo00OOo.o00ooOo0(obj);
        }
        return oO00Ooo0_2.o0O0OoOo;
    }
}
