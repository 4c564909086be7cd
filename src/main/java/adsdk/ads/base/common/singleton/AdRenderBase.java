package adsdk.ads.base.common.singleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one instance per class for the ad layer's managers: getInstance(X.class) makes X with its
 * no-argument constructor the first time and returns the same object afterwards. The other
 * AdRenderBase names of the ad layer are subclasses of this one.
 */
public class AdRenderBase {
    private static final Map<Class<?>, AdRenderBase> INSTANCES = new HashMap<>();

    public static AdRenderBase getInstance(Class<? extends AdRenderBase> type) {
        synchronized (INSTANCES) {
            AdRenderBase instance = INSTANCES.get(type);
            if (instance == null) {
                try {
                    instance = type.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + type.getName(), e);
                }
                INSTANCES.put(type, instance);
            }
            return instance;
        }
    }
}
