/*
 * Holds a public suffix rule set loaded from a bundled compressed resource and matches domain
 * labels against it. load reads two length-prefixed byte blocks, normal rules then exception
 * rules. It stores them under the instance lock and then releases loadLatch for waiters.
 * lookupRule is a static binary search over one such block, whose newline-separated rules must be
 * sorted.
 */
package publicsuffix;

import dpsdk.internal.core.base.impl.helper.AppInitializer;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import dpsdk.internal.core.base.impl.stream.DataReader;
import dpsdk.internal.core.base.impl.stream.DecompressOptions;
import dpsdk.internal.core.base.impl.stream.DecompressingStream;
import dpsdk.internal.core.base.impl.stream.StreamSources;

public final class PublicSuffixList {
    public byte[] exceptionRules;

    public byte[] rules;

    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public final CountDownLatch loadLatch = new CountDownLatch(1);

    public static final byte[] WILDCARD_RULE_BYTES = {42};

    public static final String[] WILDCARD_RULES = {"*"};

    public static final String[] EMPTY_RULES = new String[0];

    public static final PublicSuffixList INSTANCE = new PublicSuffixList();

    public final void load() throws IOException {
        InputStream resourceStream = PublicSuffixList.class.getResourceAsStream("publicsuffixes.gz");
        // If the resource is absent, load returns with both arrays null and loadLatch is not
        // counted down.
        if (resourceStream == null) {
            return;
        }
        DecompressingStream decompressingStream = new DecompressingStream(StreamSources.open(resourceStream, new DecompressOptions()));
        DataReader bufferedInputStream = new DataReader(decompressingStream);
        byte[] rules;
        byte[] exceptionRules;
        // Each block is an int length followed by that many bytes; the reader is closed even when
        // a read throws.
        try {
            int rulesLength = bufferedInputStream.readInt();
            rules = new byte[rulesLength];
            bufferedInputStream.readFully(rules);
            int exceptionRulesLength = bufferedInputStream.readInt();
            exceptionRules = new byte[exceptionRulesLength];
            bufferedInputStream.readFully(exceptionRules);
        } finally {
            AppInitializer.closeQuietly(bufferedInputStream);
        }
        // Both arrays are assigned together under the lock, so synchronized readers see a matching
        // pair.
        synchronized (this) {
            this.rules = rules;
            this.exceptionRules = exceptionRules;
        }
        this.loadLatch.countDown();
    }

    /**
     * Binary search over the newline-separated rules in {@code ruleBytes} for a rule equal to the
     * labels starting at {@code labelIndex} joined by dots; returns the rule or null.
     */
    public static String lookupRule(byte[] ruleBytes, byte[][] labels, int labelIndex) {
        int low = 0;
        int high = ruleBytes.length;
        while (low < high) {
            int mid;
            // Walk back to the start of the rule that contains the midpoint.
            for (mid = (low + high) / 2; mid > -1 && ruleBytes[mid] != 10; mid--) {
            }
            // mid now points at the first byte of that rule, or at 0 when the walk ran off the
            // front of the array.
            mid++;
            int matchIndex = 1;
            int end;
            // Scan forward to the newline that ends the rule, so the rule occupies mid up to end,
            // exclusive.
            while (true) {
                end = mid + matchIndex;
                if (ruleBytes[end] == 10) {
                    break;
                }
                matchIndex++;
            }
            int ruleLength = end - mid;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int ruleByteIndex = 0;
            int compareResult;
            // Compares the labels joined by dots with the rule byte by byte; for example, labels
            // co and uk against rule co.uk compare c, o, dot, u, k and stop once all 5 rule bytes
            // match.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    labelByte = labels[currentLabel][labelByteIndex] & 0xff;
                }
                compareResult = labelByte - (ruleBytes[mid + ruleByteIndex] & 0xff);
                if (compareResult != 0) {
                    break;
                }
                ruleByteIndex++;
                labelByteIndex++;
                if (ruleByteIndex == ruleLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                // Next label; a '.' is compared before its first byte.
                currentLabel++;
                expectDot = true;
                // It is set to -1 because the increment after comparing the dot brings it back to
                // 0.
                labelByteIndex = -1;
            }
            // A positive difference means the target sorts after this rule, so the search moves
            // past its newline; a negative one sets high to mid - 1.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // On a matching prefix the remaining lengths decide. Leftover label bytes put the
                // target after the rule, leftover rule bytes put it before, and none on either
                // side is an exact match; in the co.uk trace both are 0.
                int ruleBytesLeft = ruleLength - ruleByteIndex;
                int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
                while (true) {
                    currentLabel++;
                    if (currentLabel >= labels.length) {
                        break;
                    }
                    labelBytesLeft += labels[currentLabel].length;
                }
                if (labelBytesLeft >= ruleBytesLeft) {
                    if (labelBytesLeft <= ruleBytesLeft) {
                        return new String(ruleBytes, mid, ruleLength, AppInitializer.UTF_8);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid - 1;
        }
        return null;
    }
}
