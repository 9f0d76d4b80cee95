/*
 * Keeps one object per Class key in a static map. Registering the same type again replaces the
 * earlier object. Looking up an unregistered type returns null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's service registry: the start registers one object for each type, screens look it up.
 */
public class ServiceManager {

    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static void registerService(Class<?> type, Object service) {
        services.put(type, service);
    }

    public static Object getService(Class<?> type) {
        return services.get(type);
    }
}
