/*
 * Checks, under Robolectric, the application object built from the manifest: how it sorts the
 * device's memory into tiers, its starting paint and brush values, and how it keeps and rebuilds
 * its interstitial ad. The tier flags are static, so the first test changes the shadow's memory
 * class and calls onCreate again to recompute them.
 */
package com.evtavex.hijabbeautymuslimsyari.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.evtavex.hijabbeautymuslimsyari.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorApplicationTest {

    @Test
    public void startsFromManifestWithOneMemoryFlagAndRedPaint() {
        PhotoEditorApplication app = (PhotoEditorApplication) RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals(am.getMemoryClass(), app.memoryClass);
        // Guards the premise of the next checks: at a memory class of 32 or less, only the low
        // tier is expected to be set.
        assertTrue(am.getMemoryClass() <= 32);
        assertTrue(PhotoEditorApplication.isLowMemory());
        assertFalse(PhotoEditorApplication.midMemory || PhotoEditorApplication.isLargeMemory());
        // 0xFFFF0000 is fully opaque red in ARGB.
        assertEquals(0xFFFF0000, app.getPaintColor());
        assertEquals(0, app.getBrushSize());

        shadowOf(am).setMemoryClass(64);
        // onCreate is run again by hand because the tiers are worked out there; at a memory class
        // of 64 only the large tier should hold.
        app.onCreate();
        assertTrue(PhotoEditorApplication.isLargeMemory());
        assertFalse(PhotoEditorApplication.isLowMemory() || PhotoEditorApplication.midMemory);
    }

    @Test
    public void interstitialAdIsBuiltWithTheUnitIdAndReplacedUntilLoaded() {
        PhotoEditorApplication app = (PhotoEditorApplication) RuntimeEnvironment.getApplication();
        InterstitialAd ad = app.getInterstitialAd();
        assertEquals(app.getString(R.string.interstitial_id), ad.getAdUnitId());
        // Repeated calls hand back the cached ad instead of building a new one.
        assertSame(ad, app.getInterstitialAd());

        // No ad is served here, so the ad has not loaded and a new one is built.
        assertFalse(ad.isLoaded());
        app.loadInterstitialAd();
        assertNotSame(ad, app.getInterstitialAd());
    }
}
