/*
 * Wraps the upstream response flow so that each ApiResponse is checked and unwrapped into a
 * SafeConfig by ResponseMappingCollector before reaching the downstream collector.
 */
package app.config;

import o0O0Oo0.o0oo0o0O.oO0OOoo0.o0O0OoOo;
import o0O0Oo0.o0oo0o0O.oO0Oo0Oo;
import o0O0Oo0.oO00Ooo0_2;

import o0oo0o0O.o0O0OoOo.oO00o00.oO000O0O;
import o0oo0o0O.o0O0OoOo.oO00o00.oooOoooo;

public final class MappedConfigFlow implements oO000O0O<SafeConfig> {

    public final oO000O0O upstream;

    public MappedConfigFlow(oO000O0O upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(oooOoooo collector, oO0Oo0Oo continuation) {
        Object collect = this.upstream.collect(new ResponseMappingCollector(collector, this), continuation);
        // A suspension marker is passed through unchanged; any other upstream result is replaced
        // by the completion value oO00Ooo0_2.o0O0OoOo.
        return collect == o0O0OoOo.COROUTINE_SUSPENDED ? collect : oO00Ooo0_2.o0O0OoOo;
    }
}
