package com.talbeto.hackbot;

import android.content.Context;

import com.talbeto.hackbot.model.droid.Livello;

public class CaricaModuli {
    /**
     * Adds punti to puntiXP. The level counts every XP ever earned, spent ones (puntiXP_Usati)
     * included; when it passes the stored one it is stored and the level-up event is logged.
     */
    public static void aggiornaPuntiXP(int punti, Context context) {
        int puntiXP = appSettings.getset_integer(context, "puntiXP", 0, false, 0) + punti;
        appSettings.getset_integer(context, "puntiXP", 0, true, puntiXP);
        int puntiXPUsati = appSettings.getset_integer(context, "puntiXP_Usati", 0, false, 0);
        int livello = Livello.getLivello(puntiXP + puntiXPUsati);
        if (livello > appSettings.getset_integer(context, "livello", 1, false, 0)) {
            appSettings.getset_integer(context, "livello", 1, true, livello);
            ((MyApplication) context.getApplicationContext()).logEvent_levelAchievement(livello);
        }
    }
}
