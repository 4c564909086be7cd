/*
 * Error handler attached to the config flow by SafeDataConfigRefresher: given the collector and
 * the thrown error, it passes a message built from the error's message to oOo00OOo.ooO0oOo, then
 * emits a replacement config so collection still ends with a value. The replacement is the cached
 * config when ConfigPrefs has one, otherwise a newly built SafeConfig. The label field records
 * whether the single emit has already been issued, so a resumed call only checks the result.
 */
package app.config;

import app.DecoderHolder;
import o0O0Oo0.o0O0oooO.oO000O0O.o0O0Oo0_2;
import o0O0Oo0.o0oo0o0O.oO0O0O00.o0O0OoOo.oO000OoO_2;
import o0O0Oo0.o0oo0o0O.oO0O0O00.o0O0OoOo.oOoo0ooO;
import o0O0Oo0.o0oo0o0O.oO0Oo0Oo;
import o0O0Oo0.oO00Ooo0_2;

import o0oo0o0O.o0O0OoOo.oO00o00.oooOoooo;

import oO000OoO.o00Ooo0.oOoo0ooO.oO000O0O.oooOoooo.oo000oOo.oOo00OOo;
import oO000OoO.oo0OO0o0.o0O0OoOo.o0O0OoOo;

@oO000OoO_2(c = "", f = "SafeDataConfig.kt", l = {93}, m = "invokeSuspend")
public final class ErrorReporter extends oOoo0ooO implements o0O0Oo0_2 {

    public Object collector;

    public int label;

    public Object error;

    public ErrorReporter(oO0Oo0Oo continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each invocation builds a fresh instance, so collector and error belong to one failure
        // and are never shared between calls.
        ErrorReporter errorReporter = new ErrorReporter((oO0Oo0Oo) obj3);
        errorReporter.collector = (oooOoooo) obj;
        errorReporter.error = (Throwable) obj2;
        return errorReporter.invokeSuspend(oO00Ooo0_2.o0O0OoOo);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o0O0Oo0.o0oo0o0O.oO0OOoo0.o0O0OoOo suspended = o0O0Oo0.o0oo0o0O.oO0OOoo0.o0O0OoOo.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            oOo00OOo.o00ooOo0(obj);
            oooOoooo flowCollector = (oooOoooo) this.collector;
            Throwable th = (Throwable) this.error;
            oOo00OOo.ooO0oOo(flowCollector, null, ((o0O0OoOo) DecoderHolder.decoder)
                    .o0O0OoOo(new byte[]{}) + th.getMessage(), 1);
            CachedConfig cached = ConfigPrefs.INSTANCE.loadCached();
            SafeConfig loaded;
            // fall back to a default config when nothing usable is cached
            SafeConfig safeConfig = (cached == null || (loaded = cached.getConfig()) == null) ? new SafeConfig(null, null, null, null, null, 0L, true, 63) : loaded;
            // The collector reference is cleared before suspending so the frame does not keep it
            // while waiting; label 1 marks that on resumption only the result needs checking.
            this.collector = null;
            this.label = 1;
            if (flowCollector.emit(safeConfig, this) == suspended) {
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
