/*
 * Picks a promotion for a trigger and language from a list parsed out of Remote Config and shows
 * it in an AutopromotePopup. fetchValues must run before showpopup can find anything, since the
 * list starts empty; each fetch replaces the whole list.
 */
package com.talbeto.hackbot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Promotions of other apps, read from the Remote Config list. Each one belongs to a trigger and a
 * language and shows only from its minimum number of launches.
 */
public class AutoPromote {
    /**
     * Created lazily by getInstance; synchronized creation keeps one instance across threads.
     */
    private static AutoPromote istanza;
    private List<Promo> listaPromo = new ArrayList<>();

    public static class message {
        public String title;
        public String message;
        public String store;
        public Bitmap imageBmp;
    }

    static class Promo {
        String trigger, lingua, titolo, messaggio, store, immagine;
        /**
         * Field names match the JSON keys that Gson reads; a key missing from the JSON leaves its
         * field null or 0.
         */
        int minimoAvvii;
    }

    public static synchronized AutoPromote getInstance() {
        if (istanza == null) istanza = new AutoPromote();
        return istanza;
    }

    public void fetchValues() {
        listaPromo = new Gson().fromJson(GRem.getInstance().getAutoPromote(), new TypeToken<List<Promo>>(){}.getType());
    }

    /**
     * The first match wins, so any later entry with the same trigger and language is ignored.
     */
    private Promo cerca(String trigger, String lingua) {
        for (Promo p : listaPromo)
            if (p.trigger.equals(trigger) && p.lingua.equals(lingua)) return p;
        return null;
    }

    public boolean showpopup(Activity activity, int numeroAvvii, String trigger, String lingua,
                             AutopromotePopup.PopupAutopromotionListener listener) {
        Promo promo = cerca(trigger, lingua);
        // Falls back to the English entry for the same trigger. The launch threshold applies to
        // whichever entry was found: with minimoAvvii 2, launch 1 returns false and launch 2 shows
        // the popup.
        if (promo == null) promo = cerca(trigger, "en");
        if (promo == null || numeroAvvii < promo.minimoAvvii) return false;

        message msg = new message();
        msg.title = promo.titolo;
        msg.message = promo.messaggio;
        msg.store = promo.store;
        // The image name is looked up as a drawable at runtime; 0 means there is no such drawable,
        // and the popup gets a null bitmap.
        int idImmagine = activity.getResources().getIdentifier(promo.immagine, "drawable", activity.getPackageName());
        if (idImmagine != 0) msg.imageBmp = BitmapFactory.decodeResource(activity.getResources(), idImmagine);
        new AutopromotePopup(activity, msg, listener).showPopupWindow();
        return true;
    }
}
