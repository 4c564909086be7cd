// Stands in for AndroidAutoSize's ExternalAdaptManager (me.jessyan.autosize, not served by Maven Central): the members called only.
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<String> cancelAdaptList = new ArrayList<>();

    /** Pages of this class are left unadapted. */
    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (!cancelAdaptList.contains(targetClass.getCanonicalName())) cancelAdaptList.add(targetClass.getCanonicalName());
        return this;
    }
}
