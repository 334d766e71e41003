/*
 * Provides DES encryption and decryption of byte arrays, plus string variants that add Base64 text
 * encoding. encryptStr turns text into bytes, DES-encrypts them and Base64-encodes the result;
 * decryptStr reverses those steps with the same key. makeSessionKey folds the login name, password
 * and a random string into 8 bytes and encrypts them with the static ROOTKEY.
 */
package com.weltanex.ajly.utils;

import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtil {

    // des加密
    private static final byte[] ROOTKEY;

    static {
        ROOTKEY = "".getBytes();
    }

    // base64转码
    public static String base64Enc(byte[] data) throws Exception {
        // DEFAULT flags wrap the output into lines of 76 characters and append a newline;
        // base64Dec decodes with DEFAULT, so it accepts that layout.
        String strs = Base64.encodeToString(data, Base64.DEFAULT);
        return strs;
    }

    public static byte[] base64Dec(String data) throws Exception {
        byte[] buf = Base64.decode(data, Base64.DEFAULT);
        return buf;
    }

    /**
     * 由8字节异或结果经DES加密生成sessionkey
     */
    public static byte[] makeSessionKey(String logname, String pwd, String rands) {

        byte[] ret = null;

        byte[] buf = new byte[8];

        String s = logname + pwd + rands;

        if (s.length() < 24) {
            s += "";
        }

        // Reads characters 0 to 23, so s needs at least 24 characters at this point or charAt
        // throws StringIndexOutOfBoundsException. Each byte XORs three characters 8 apart: if s
        // has 'a', 'b', 'c' at indexes 0, 8 and 16, buf[0] is 97 ^ 98 ^ 99 = 96.
        for (int i = 0; i < 8; i++) {
            int first = s.charAt(i);
            int second = s.charAt(i + 8);
            int third = s.charAt(i + 16);
            buf[i] = (byte) (first ^ second ^ third);
        }

        // DES加密
        try {
            // Encryption failures are only printed, so the method then returns null instead of
            // throwing.
            ret = encrypt(buf,ROOTKEY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }


    public static String encryptStr(String data, byte[] skey)
            throws Exception {
        // getBytes uses the platform default charset, the same one decryptStr relies on in new
        // String, so both ends must run under matching defaults for text to round-trip.
        byte[] enced = encrypt(data.getBytes(), skey);

        String bsedstr = base64Enc(enced);

        return bsedstr;
    }


    public static String decryptStr(String data, byte[] skey)
            throws IOException, Exception {

        String s = null;
        // A null input returns null without touching the cipher; any other input that is not valid
        // Base64 or ciphertext makes this method throw.
        if (data == null) {
            s = null;
        } else {
            byte[] debsed = base64Dec(data);
            byte[] deced = decrypt(debsed, skey);
            s = new String(deced);
        }

        return s;
    }

    /**
     * DESKeySpec takes the first 8 bytes of key and throws InvalidKeyException when fewer are
     * given. Naming only DES leaves the mode and padding to the provider's default, so decrypt
     * must request the same name to reverse the output.
     */
    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        // 生成一个可信任的随机数源
        SecureRandom sr = new SecureRandom();

        // 从原始密钥数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密钥工厂，然后用它把DESKeySpec转换成SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成加密操作
        Cipher cipher = Cipher.getInstance(DES);

        // 用密钥初始化Cipher对象
        cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);

        //doFinal()正式执行加密操作
        return cipher.doFinal(data);
    }


    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        // 生成一个可信任的随机数源
        SecureRandom sr = new SecureRandom();

        // 从原始密钥数据创建DESKeySpec对象
        DESKeySpec dks = new DESKeySpec(key);

        // 创建一个密钥工厂，然后用它把DESKeySpec对象转换成一个SecretKey对象
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DES);
        SecretKey securekey = keyFactory.generateSecret(dks);

        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance(DES);

        // 用密钥初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, sr);

        // doFinal()正式执行解密操作
        return cipher.doFinal(data);
    }

    private static final String DES = "DES";
}
