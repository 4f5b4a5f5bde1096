/*
 * Both methods read IDCultura through appSettings. retrieveStoredLanguage builds a context with
 * that locale for attachBaseContext, and getCurrentLanguageCode returns the language code in use.
 */
package com.talbeto.hackbot;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The language chosen for the app is stored under IDCultura; without it the device's language is
 * used.
 */
public class CulturaManager {
    public static Context retrieveStoredLanguage(Context context) {
        String lingua = appSettings.getset_stringa(context, "IDCultura", "", false, "");
        if (lingua.equals("")) return context;
        Locale locale = new Locale(lingua);
        // Copying the current configuration keeps every other setting and changes only the locale.
        Configuration configurazione = new Configuration(context.getResources().getConfiguration());
        configurazione.setLocale(locale);
        return context.createConfigurationContext(configurazione);
    }

    public static String getCurrentLanguageCode(Context context) {
        String lingua = appSettings.getset_stringa(context, "IDCultura", "", false, "");
        if (!lingua.equals("")) return lingua;
        // The bare language code of the first entry in the device's locale list.
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
