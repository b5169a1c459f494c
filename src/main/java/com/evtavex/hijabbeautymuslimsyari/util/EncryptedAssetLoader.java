/*
 * Reads a file from the asset folder "hijab/" and decrypts it with AES, using a Base64 key passed
 * to the constructor. decryptAsset returns the plain bytes, or null if any step fails. Calls on
 * one loader are serialized by synchronized.
 */
package com.evtavex.hijabbeautymuslimsyari.util;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedAssetLoader {
    private Context context;
    //secretkey
    private String key = "";

    public EncryptedAssetLoader(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public synchronized byte[] decryptAsset(String filename) {
        // The Base64 key becomes the raw AES key bytes; the decoded length sets the key size, and
        // a length AES rejects makes init throw InvalidKeyException.
        SecretKeySpec sks = new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), 0, Base64.decode(key, Base64.DEFAULT).length, "AES");
        try {
            InputStream fin = context.getAssets().open("hijab/" + filename);
//            buffer untuk data asset
            byte[] buffer = new byte[fin.available()];
            Log.d("viviolalog", "Result : " + fin + buffer);
//           data di dalam buffer di baca oleh fin
            fin.read(buffer);
//            closing data
            fin.close();

            // Plain "AES" leaves mode and padding to the provider default, so assets must be
            // encrypted with that same transformation.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            return cipher.doFinal(buffer);

        } catch (NoSuchAlgorithmException | IllegalBlockSizeException | InvalidKeyException | IOException | BadPaddingException | NoSuchPaddingException e) {
            // A missing asset, a wrong key or bad padding is printed here, and the method then
            // returns null.
            e.printStackTrace();
        }
        return null;
    }
}
