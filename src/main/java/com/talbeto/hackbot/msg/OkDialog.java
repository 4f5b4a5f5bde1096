package com.talbeto.hackbot.msg;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with a single OK button that closes it. The caller shows it.
 */
public class OkDialog {
    public static AlertDialog getMessaggioPulsanteOK(Context context, String titolo, String messaggio) {
        return new AlertDialog.Builder(context)
                .setTitle(titolo)
                .setMessage(messaggio)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
