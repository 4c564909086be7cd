package app.ad.config2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.time.strings.XorStrings;

public class Decryptor {
    public static String key;

    static {
        byte[] bytes = {};
        for (int i = bytes.length - 1; i >= 1; --i) {
            bytes[i] = (byte) ((byte) bytes[i] ^ (byte) bytes[i - 1]);
        }
        bytes[0] = (byte) ((byte) bytes[0] ^ (byte) -104);
        key = new String(bytes, Charsets.UTF_8);
        try {
            Security.addProvider(new BouncyCastleProvider());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static String decrypt(String cipherText) throws Exception {
        byte[] decode = Base64.decode(cipherText, 0);
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] bytes2 = {};
        XorStrings.decodeXor(bytes2, 196);
        Cipher cipher = Cipher.getInstance(new String(bytes2, Charsets.UTF_8));
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, XorStrings.decodeText4());
        AlgorithmParameters aes_p = AlgorithmParameters.getInstance(XorStrings.decodeText4());
        aes_p.init(new IvParameterSpec(bytes));
        cipher.init(2, secretKeySpec, aes_p);
        return new String(cipher.doFinal(decode), StandardCharsets.UTF_8);
    }
}
