package adsdk.ads.tools.common.helper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Platform names as the ad views compare them: the MD5 of the lower-case name, in 32 hex digits. */
public class PlatformNameUtil {
    public static String normalizePlatform(String name) {
        if (name == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(name.toLowerCase().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
