// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package app.strings.maps;

import java.util.HashMap;

public final class EncodedMaps {
    private EncodedMaps() { }
    public static HashMap<String, String> singleEntryMap(byte[] bytes, int mask, Object arg) { return new HashMap<>(); }
}
