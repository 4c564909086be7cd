/*
 * Configures an API call whose namespace and key are decoded once at class load and shared by
 * every instance.
 */
package app.binder.result;

import com.app.feature.binder.api.ApiCall;
import com.app.feature.binder.api.Session;
import app.net.config.Settings2;
import com.util.text.codec.lookup.StringLookup;

public class ResultPayload extends ApiCall {
    public static String defaultNamespace = StringLookup.decode(new byte[]{}, 220);
    public static String defaultKey;

    static {
        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 13);
        defaultKey = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 129);
    }

    public ResultPayload(Session session, String value) {
        // Each call gets its own Settings2 alongside the caller's session and value.
        super(defaultNamespace, defaultKey, session, value, new Settings2());
    }
}
