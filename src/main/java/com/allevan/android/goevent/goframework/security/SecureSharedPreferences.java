/*
 * Keeps int values in SharedPreferences as encrypted strings. putInt encrypts the decimal text
 * with AES-CBC, and getInt decrypts it and parses it back. The key is the SHA-256 of the package
 * name followed by ANDROID_ID, so a value written under one ANDROID_ID does not decrypt under
 * another. Decrypting then fails with IllegalStateException, or gives text that Integer.parseInt
 * rejects.
 */
package com.allevan.android.goevent.goframework.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Shared preferences whose values are stored AES-encrypted, under a key derived from the package
 * name and the device's ANDROID_ID, so the file holds no plain value.
 */
public class SecureSharedPreferences {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final SharedPreferences preferences;
    private final SecretKeySpec secretKey;

    public SecureSharedPreferences(final String name, final Context context) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // SHA-256 gives 32 bytes, so the key is AES-256. A null ANDROID_ID enters the
            // concatenation as the text "null".
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest((context.getPackageName() + androidId).getBytes(StandardCharsets.UTF_8));
            secretKey = new SecretKeySpec(digest, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getInt(final String key, final int defValue) {
        final String value = preferences.getString(key, null);
        // Only a missing key gives defValue. A stored value that fails decryption or parsing
        // throws instead of falling back, and a non-string value under the key makes getString
        // throw ClassCastException.
        return value == null ? defValue : Integer.parseInt(decrypt(value));
    }

    /**
     * Each call wraps a fresh SharedPreferences editor, and its puts are seen only after apply().
     */
    public Editor edit() {
        return new Editor(preferences.edit());
    }

    public class Editor {

        private final SharedPreferences.Editor editor;

        private Editor(final SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putInt(final String key, final int value) {
            editor.putString(key, encrypt(Integer.toString(value)));
            return this;
        }

        /**
         * SharedPreferences.apply updates memory at once and writes to disk in the background.
         */
        public void apply() {
            editor.apply();
        }
    }

    private String encrypt(final String value) {
        try {
            final byte[] iv = new byte[IV_LENGTH];
            // A new random IV on each write makes the same int give different stored text each
            // time.
            new SecureRandom().nextBytes(iv);
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
            final byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // copyOf makes an array of full length that starts with the IV, and arraycopy puts the
            // ciphertext after byte 16. For example, "38" pads to one 16-byte block, so 32 bytes
            // are stored as 44 Base64 characters.
            final byte[] stored = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, stored, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(stored, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(final String value) {
        try {
            final byte[] stored = Base64.decode(value, Base64.NO_WRAP);
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first 16 stored bytes are read back as the IV, and the rest is the ciphertext.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(stored, 0, IV_LENGTH));
            return new String(cipher.doFinal(stored, IV_LENGTH, stored.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
