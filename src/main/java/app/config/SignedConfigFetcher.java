/*
 * Flow body that builds a signed query from the device parameters, sends it through SafeControlApi
 * and emits the raw response to the collector passed to create. It runs as a three-state machine:
 * label 0 builds and sends the request, label 1 resumes after the network call and emits, and
 * label 2 resumes after the emit and finishes. The collector is kept in a field across the first
 * suspension and cleared before emitting.
 */
package app.config;

import java.util.List;

import app.DecoderHolder;
import o0O0Oo0.o0O0oooO.oO000O0O.oOOOO0oo_2;
import o0O0Oo0.o0oo0o0O.oO0O0O00.o0O0OoOo.oO000OoO_2;
import o0O0Oo0.o0oo0o0O.oO0O0O00.o0O0OoOo.oOoo0ooO;
import o0O0Oo0.o0oo0o0O.oO0Oo0Oo;
import o0O0Oo0.oO00Ooo0_2;
import o0O0Oo0.ooO0oOo;

import o0oo0o0O.o0O0OoOo.oO00o00.oooOoooo;

import oO000OoO.o00Ooo0.oOoo0ooO.oO000O0O.oooOoooo.oo000oOo.oOo00OOo;
import oO000OoO.oo0OO0o0.o0O0OoOo.o0O0OoOo;

@oO000OoO_2(c = "", f = "SafeDataConfig.kt", l = {84, 84}, m = "invokeSuspend")
public final class SignedConfigFetcher extends oOoo0ooO implements oOOOO0oo_2 {

    public int label;

    public Object flowCollector;

    public SignedConfigFetcher(oO0Oo0Oo continuation) {
        super(2, continuation);
    }

    @Override
    public final oO0Oo0Oo<oO00Ooo0_2> create(Object obj, oO0Oo0Oo<?> continuation) {
        SignedConfigFetcher signedConfigFetcher = new SignedConfigFetcher(continuation);
        // The first argument is the flow collector, stored so invokeSuspend can emit to it.
        signedConfigFetcher.flowCollector = obj;
        return (oO0Oo0Oo<oO00Ooo0_2>) (oO0Oo0Oo) signedConfigFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SignedConfigFetcher signedConfigFetcher = (SignedConfigFetcher) (Object) create(obj, (oO0Oo0Oo) obj2);
        oO00Ooo0_2 unit = oO00Ooo0_2.o0O0OoOo;
        return signedConfigFetcher.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oooOoooo collector;
        o0O0Oo0.o0oo0o0O.oO0OOoo0.o0O0OoOo suspended = o0O0Oo0.o0oo0o0O.oO0OOoo0.o0O0OoOo.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(((o0O0OoOo) DecoderHolder.decoder)
                            .o0O0OoOo(new byte[]{}));
                }
                oOo00OOo.o00ooOo0(obj);
                return oO00Ooo0_2.o0O0OoOo;
            }
            // Resuming from the network call: the response arrives as obj and falls through to the
            // emit below.
            collector = (oooOoooo) this.flowCollector;
            oOo00OOo.o00ooOo0(obj);
        } else {
            oOo00OOo.o00ooOo0(obj);
            collector = (oooOoooo) this.flowCollector;
            DeviceInfoCollector deviceInfoCollector = DeviceInfoCollector.INSTANCE;
            List params = deviceInfoCollector.getParams();
            o0O0OoOo decoder = (o0O0OoOo) DecoderHolder.decoder;
            // Sorting gives the parameter list a fixed order before the query is built and signed.
            oOo00OOo.o0OOO0oo(params, new ParamComparator());
            String query = deviceInfoCollector.buildQuery(params, true);
            // the signing source ends with the app key, so only the query part is logged
            String signSource = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00o000o(query)
                    .append(decoder.o0O0OoOo(new byte[]{})).append(deviceInfoCollector.getParamsDelegate().getAppKey()).toString();
            String tag = DeviceInfoCollector.TAG;
            oOo00OOo.o000oo0O(deviceInfoCollector, tag, decoder.o0O0OoOo(new byte[]{}) + query);
            // The sign is derived from the query plus the app key and then appended as one more
            // parameter, so the sent query carries both the parameters and their sign.
            String sign = oo0OO0Oo.oO0OOoo0_2.oO0O0O00.oooOoooo(signSource).oO0OOoo0().ooO0oOo();
            params.add(new ooO0oOo(decoder.o0O0OoOo(new byte[]{}), sign));
            String signedQuery = deviceInfoCollector.buildQuery(params, false);
            oOo00OOo.o000oo0O(deviceInfoCollector, tag, decoder.o0O0OoOo(new byte[]{}) + signedQuery);
            // The signed query is transformed once more by
            // oo0OO0Oo.oO0OOoo0_2.oO0O0O00.oooOoooo(...).oO000O0O(), and that result, not the
            // plain query, is what the API receives.
            String encodedQuery = oo0OO0Oo.oO0OOoo0_2.oO0O0O00.oooOoooo(signedQuery).oO000O0O();
            SafeConfigHolder safeConfigHolder = SafeConfigHolder.INSTANCE;
            SafeControlApi safeControlApi = (SafeControlApi) SafeConfigHolder.api.getValue();
            // The collector is saved to the field before suspending because the local variable
            // does not survive the suspension.
            this.flowCollector = collector;
            this.label = 1;
            obj = safeControlApi.getSafeControl(encodedQuery, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // Clearing the field before the emit means a resumed label 2 frame needs nothing but the
        // result.
        this.flowCollector = null;
        this.label = 2;
        if (collector.emit(obj, this) == suspended) {
            return suspended;
        }
        return oO00Ooo0_2.o0O0OoOo;
    }
}
