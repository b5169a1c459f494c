package com.evtavex.hijabbeautymuslimsyari.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.evtavex.hijabbeautymuslimsyari.R;

/**
 * Process-wide state: memory class flags, brush settings, the shared bitmap and one interstitial
 * ad.
 */
public class PhotoEditorApplication extends Application{

    public static final String TAG = PhotoEditorApplication.class.getSimpleName();

    private static PhotoEditorApplication instance;

    int memoryClass;
    static boolean lowMemory = false;
    static boolean midMemory = false;
    static boolean largeMemory = false;

    private int brushSize = 0;
    /**
     * The default brush color is opaque red in ARGB.
     */
    private int paintColor = 0xFFFF0000;
    private Bitmap bitmap;

    private InterstitialAd interstitialAd;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    public static boolean isLargeMemory() {
        return largeMemory;
    }

    public static boolean isLowMemory() {
        return lowMemory;
    }

    public int getPaintColor() {
        return paintColor;
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
    }

    public int getBrushSize() {
        return brushSize;
    }

    public void setBrushSize(int brushSize) {
        this.brushSize = brushSize;
    }


    @Override
//     onCreate() adalah method pada instance dari aplikasi di mana instance merupakan wadah global bagi sebuah program Android
    public void onCreate() {
        super.onCreate();
        instance = this;
        super.onCreate();
//        getApplicationContext memberikan context instance aplikasi dimana aplikasi sedang berjalan
        appContext = getApplicationContext();

        ActivityManager am = (ActivityManager)getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        memoryClass = am.getMemoryClass();
        // Memory class is in megabytes: 32 or less is low, 33 to 63 is mid and 64 or more is
        // large, so exactly one flag is set.
        lowMemory = (am.getMemoryClass() <= 32);
        if (am.getMemoryClass() > 32 && am.getMemoryClass() < 64) {
            midMemory = true;
        }
        largeMemory = (am.getMemoryClass() >= 64);


        //menentukan ukuran memori terlebih dahulu
    }

//synchronized : hanya suatu waktu saja dalam satu threat yang bisa mengakses methods yang bersifat synchronized tersebut dalam suatu object
    public synchronized void loadInterstitialAd() {
        // Builds a new ad when none exists or when isLoaded() returns false; otherwise the
        // existing ad is kept.
        if(interstitialAd == null || !interstitialAd.isLoaded()) {
            interstitialAd = new InterstitialAd(this);
//        getString(R.string.interstitial_id) : id ads yang terletak dalam strings.xml
            interstitialAd.setAdUnitId(getString(R.string.interstitial_id));
//       requesting ads melalui AdRequest.Builder
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public synchronized InterstitialAd getInterstitialAd() {
        if(interstitialAd == null) {
            // Java locks are reentrant, so calling the synchronized loader while holding this lock
            // does not block.
            loadInterstitialAd();
        }
        return interstitialAd;
    }

    /**
     * Set in onCreate and null before the application is created.
     */
    static Context appContext;

}
