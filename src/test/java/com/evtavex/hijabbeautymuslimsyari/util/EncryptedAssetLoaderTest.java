/*
 * Checks that EncryptedAssetLoader, given a Base64 key, reads a file under the assets' hijab
 * folder and returns its plain bytes. It also checks that the loader returns null, without
 * throwing, when the file is absent or the key does not fit it.
 */
package com.evtavex.hijabbeautymuslimsyari.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class EncryptedAssetLoaderTest {

    // assets/hijab/frame.enc is "hijab frame\n" under AES/ECB/PKCS5Padding with the key bytes 0..15.
    private static final String KEY = "AAECAwQFBgcICQoLDA0ODw==";

    @Test
    public void decryptsAssetUnderHijab() {
        Context context = RuntimeEnvironment.getApplication();
        assertArrayEquals("hijab frame\n".getBytes(StandardCharsets.UTF_8),
                new EncryptedAssetLoader(context, KEY).decryptAsset("frame.enc"));
    }

    @Test
    public void returnsNullForMissingAssetOrWrongKey() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(new EncryptedAssetLoader(context, KEY).decryptAsset("missing.enc"));
        // A different key of the same length must also give null, not wrong bytes.
        assertNull(new EncryptedAssetLoader(context, "AAAAAAAAAAAAAAAAAAAAAA==").decryptAsset("frame.enc"));
    }
}
