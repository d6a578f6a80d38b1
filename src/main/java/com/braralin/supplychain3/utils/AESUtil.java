package com.braralin.supplychain3.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the values the app keeps or sends encrypted (bank card fields, the stored exchange
 * rate). The same text always gives the same Base64 cipher text; decrypt throws on text that
 * encrypt did not make.
 */
public class AESUtil {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static AESUtil instance;
    private final SecretKeySpec mKey;
    private final IvParameterSpec mIv;

    private AESUtil() {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-256").digest("com.braralin.supplychain3".getBytes(UTF8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        mKey = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
        mIv = new IvParameterSpec(Arrays.copyOfRange(hash, 16, 32));
    }

    public static synchronized AESUtil getInstance() {
        if (instance == null) {
            instance = new AESUtil();
        }
        return instance;
    }

    public String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, mKey, mIv);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(UTF8)), Base64.DEFAULT);
    }

    public String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, mKey, mIv);
        return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), UTF8);
    }
}
