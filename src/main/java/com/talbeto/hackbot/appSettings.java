package com.talbeto.hackbot;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every setting of the app lives in one SharedPreferences file. Each getset_ method writes valore
 * and returns it when scrivi is true; otherwise it returns the stored value, or predefinito when
 * nothing is stored under chiave.
 */
public class appSettings {
    private static final String NOME_FILE = "com.talbeto.hackbot.settings";

    public static final Boolean FreeXP_FaceBook_Default = false;
    public static final Boolean FreeXP_Instagram_Default = false;
    public static final Boolean FreeXP_Twitter_Default = false;
    public static final Boolean FreeXP_YouTube_Default = false;
    public static final Boolean EffettiSonoriDefault = true;
    public static final Boolean MusicaDefault = true;

    private static SharedPreferences preferenze(Context context) {
        return context.getSharedPreferences(NOME_FILE, Context.MODE_PRIVATE);
    }

    public static int getset_integer(Context context, String chiave, int predefinito, boolean scrivi, int valore) {
        if (scrivi) {
            preferenze(context).edit().putInt(chiave, valore).apply();
            return valore;
        }
        return preferenze(context).getInt(chiave, predefinito);
    }

    public static String getset_stringa(Context context, String chiave, String predefinito, boolean scrivi, String valore) {
        if (scrivi) {
            preferenze(context).edit().putString(chiave, valore).apply();
            return valore;
        }
        return preferenze(context).getString(chiave, predefinito);
    }

    public static Boolean getset_boolean(Context context, String chiave, Boolean predefinito, boolean scrivi, Boolean valore) {
        if (scrivi) {
            preferenze(context).edit().putBoolean(chiave, valore).apply();
            return valore;
        }
        return preferenze(context).getBoolean(chiave, predefinito);
    }
}
