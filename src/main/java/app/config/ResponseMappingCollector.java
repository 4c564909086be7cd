/*
 * Maps each upstream ApiResponse to its SafeConfig payload and forwards it downstream, throwing
 * when the response code is not 200 so the failure propagates up the flow instead of emitting.
 * emit is a resumable state machine: a MappingContinuation frame keeps the result and label across
 * the downstream emit, and its invokeSuspend re-enters emit with a null value to finish.
 */
package app.config;

import app.DecoderHolder;
import kotlin.jvm.internal.Intrinsics;
import o0O0Oo0.o0oo0o0O.oO0O0O00.o0O0OoOo.oO000OoO_2;
import o0O0Oo0.o0oo0o0O.oO0OOoo0.o0O0OoOo;
import o0O0Oo0.o0oo0o0O.oO0Oo0Oo;
import o0O0Oo0.oO00Ooo0_2;

import o0oo0o0O.o0O0OoOo.oO00o00.oooOoooo;

import oO000OoO.o00Ooo0.oOoo0ooO.oO000O0O.oooOoooo.oo000oOo.oOo00OOo;

public final class ResponseMappingCollector implements oooOoooo {

    public final oooOoooo downstream;

    public ResponseMappingCollector(oooOoooo downstream, MappedConfigFlow mappedConfigFlow) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, oO0Oo0Oo continuation) {
        try {
            @oO000OoO_2(c = "com.dn.dg.repo.SafeDataConfig$reqOnlineConfig$1$invokeSuspend$$inlined$map$1$2", f = "SafeDataConfig.kt", l = 138, m = "emit")
            final class MappingContinuation extends o0O0Oo0.o0oo0o0O.oO0O0O00.o0O0OoOo.oooOoooo {
                public Object result;
                public int label;

                public MappingContinuation(oO0Oo0Oo completion) {
                    super(completion);
                }

                @Override
                public final Object invokeSuspend(Object outcome) {
                    result = outcome;
                    // Setting the sign bit marks this frame as resuming, which the reuse check in
                    // emit detects and clears.
                    label |= 0x80000000;
                    return ResponseMappingCollector.this.emit(null, this);
                }
            }
            MappingContinuation mapping;
            // a resumed frame has the sign bit of its label set and is reused
            reuse: {
                if (continuation instanceof MappingContinuation) {
                    mapping = (MappingContinuation) continuation;
                    int flagged = mapping.label;
                    if ((flagged & 0x80000000) != 0) {
                        // Subtracting Integer.MIN_VALUE clears the sign bit; for example a flagged
                        // label of 0x80000001 becomes 1, which selects the resume branch.
                        mapping.label = flagged - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                // Any other continuation, or an unflagged frame, gets a fresh frame with label 0
                // that wraps the caller's continuation.
                mapping = new MappingContinuation(continuation);
            }
            Object obj = mapping.result;
            o0O0OoOo suspended = o0O0OoOo.COROUTINE_SUSPENDED;
            int state = mapping.label;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(((oO000OoO.oo0OO0o0.o0O0OoOo.o0O0OoOo) DecoderHolder.decoder)
                            .o0O0OoOo(new byte[]{}));
                }
                // In state 1 the value argument is null because invokeSuspend passes null, so only
                // the stored result is checked before returning.
                oOo00OOo.o00ooOo0(obj);
            } else {
                oOo00OOo.o00ooOo0(obj);
                oooOoooo collector = this.downstream;
                ApiResponse response = (ApiResponse) value;
                if (response.getCode() != 200) {
                    throw new Exception(((oO000OoO.oo0OO0o0.o0O0OoOo.o0O0OoOo) DecoderHolder.decoder)
                            .o0O0OoOo(new byte[]{}));
                }
                Object data = response.getData();
                // A 200 response with null data fails here instead of emitting null downstream.
                Intrinsics.checkNotNull(data);
                SafeConfig safeConfig = (SafeConfig) data;
                // Label 1 is set before emitting so a suspended downstream emit resumes into the
                // completion branch.
                mapping.label = 1;
                if (collector.emit(safeConfig, mapping) == suspended) {
                    return suspended;
                }
            }
            return oO00Ooo0_2.o0O0OoOo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
