/*
 * Static helpers for the model and the screens: random numbers from one shared Random, lookups of
 * raw, drawable and string resources by name, a network check and the device's ANDROID_ID.
 */
package com.talbeto.hackbot.model.droid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.util.Random;

public class Utility {
    private static final Random ran = new Random();

    /**
     * A random number from min included to max excluded, so getNumero(0, lista.size()) is a valid
     * index of a non-empty list.
     */
    public static int getNumero(int min, int max) {
        // nextInt throws when max - min is not positive, so max must be greater than min;
        // getNumero(1, 3) gives 1 or 2.
        return min + ran.nextInt(max - min);
    }

    public static int getSuonoDaChiaveRisorsaFile(String chiave, Context context) {
        return context.getResources().getIdentifier(chiave, "raw", context.getPackageName());
    }

    public static int getDrawableDaChiaveRisorsaFile(String chiave, Context context) {
        return context.getResources().getIdentifier(chiave, "drawable", context.getPackageName());
    }

    public static String getValoreDaChiaveRisorsaFile(String chiave, Context context) {
        // getIdentifier gives 0 for an unknown name and getString(0) then throws, so the key must
        // name an existing string resource.
        return context.getString(context.getResources().getIdentifier(chiave, "string", context.getPackageName()));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo infoRete = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        return infoRete != null && infoRete.isConnected();
    }

    public static String getIdentificativoGoogle(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
