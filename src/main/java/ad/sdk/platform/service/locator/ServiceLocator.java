package ad.sdk.platform.service.locator;

import java.util.HashMap;
import java.util.Map;

/** One shared instance per service class, made with its no-argument constructor on first use. */
public class ServiceLocator {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    public static Object getInstance(Class<?> type) {
        synchronized (SERVICES) {
            Object service = SERVICES.get(type);
            if (service == null) {
                try {
                    service = type.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + type.getName(), e);
                }
                SERVICES.put(type, service);
            }
            return service;
        }
    }
}
