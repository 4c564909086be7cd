package app.cache;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;

import org.junit.Test;

import app.cache.api.model.CacheItem;

public class CacheItemTest {

    /** A cache item goes into a hash set (as a filter option's item does through its data-class hash) and is found there. */
    @Test
    public void cacheItemCanBeKeptInAHashSet() {
        CacheItem item = new CacheItem();
        item.setTitle("thumbnails");
        HashSet<CacheItem> items = new HashSet<>();
        items.add(item);
        assertTrue(items.contains(item));
    }
}
