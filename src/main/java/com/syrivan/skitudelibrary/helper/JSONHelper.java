/*
 * Provides a SHA-1 hex digest of a string and reads an app asset file into a UTF-8 string. SHA1
 * encodes the text, digests it, and passes the bytes to convertToHex for lower-case hex output.
 * The asset loader is an instance method, while the hashing methods are static.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class JSONHelper {

    public static String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException  {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");
        byte[] sha1hash;
        // ISO-8859-1 yields one byte per character, so text.length() matches the encoded byte
        // count. Characters outside that charset are encoded as replacement bytes.
        md.update(text.getBytes(StandardCharsets.ISO_8859_1), 0, text.length());
        sha1hash = md.digest();
        return convertToHex(sha1hash);
    }

    /**
     * Emits two lower-case hex digits per byte, high nibble first, so a 20-byte SHA-1 digest
     * becomes 40 characters.
     */
    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte b : data) {
            int halfByte = (b >>> 4) & 0x0F;
            int two_halfs = 0;
            // The loop body runs exactly twice: first with the high nibble, then with the low
            // nibble.
            do {
                buf.append((0 <= halfByte) && (halfByte <= 9) ? (char) ('0' + halfByte) : (char) ('a' + (halfByte - 10)));
                halfByte = b & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

    /**
     * The buffer is sized by available() and filled with a single read call. The result is null if
     * opening or reading the asset throws IOException.
     */
    public String loadJSONFromAsset(String file, Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
