package app.speed.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

public class LongIntPairTest {

    /** Pairs of one order are equal whatever their type, so a hashed set keeps one of them. */
    @Test
    public void pairsOfOneOrderAreOneKey() {
        assertEquals(1, new HashSet<>(Arrays.asList(new LongIntPair(1L, 5), new LongIntPair(2L, 5))).size());
    }
}
