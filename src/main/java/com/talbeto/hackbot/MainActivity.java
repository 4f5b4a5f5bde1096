/*
 * Main menu screen. onCreate counts the launch, asks for notification permission on the first
 * launch and schedules a reminder through an alarm. Until consent is recorded, it shows a dialog
 * that cannot be dismissed, and the answer is passed to analytics, attribution and ads through
 * MyApplication. Buttons open the other screens; a game starts by setting PageGame's static mode
 * and then launching it. The static context and display height are set here for other classes to
 * read.
 */
package com.talbeto.hackbot;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.talbeto.hackbot.model.droid.tipoPartita;

/**
 * Main menu. On every start it counts the launch and sets the reminder; until consent was
 * collected it asks for it.
 */
public class MainActivity extends CulturaAppCompatActivity {
    /**
     * Set to this activity on every onCreate, so it always refers to the latest menu instance.
     */
    public static Context context;
    /**
     * Screen height in pixels, read from the display metrics when the menu is created.
     */
    public static int heightDisplay;
    private static final String CANALE_PROMEMORIA = "promemoria";
    /**
     * Used as the permission request code, the pending intent request code and the notification
     * id.
     */
    private static final int ID_PROMEMORIA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        heightDisplay = getResources().getDisplayMetrics().heightPixels;
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.VerdeChiaro)));
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.drawable.ic_barra);
        ((MyApplication) getApplication()).setCurrentActivity(this);

        // The count is read before it is incremented, so it is the number of earlier launches and
        // 0 marks the first one.
        int numeroAvvii = appSettings.getset_integer(this, "numeroAvviiDataBot", 0, false, 0);
        appSettings.getset_integer(this, "numeroAvviiDataBot", 0, true, numeroAvvii + 1);

        // Notifications are asked for once, on the first launch.
        if (numeroAvvii == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only on Android 13 and later, where posting notifications needs this runtime
            // permission; the reminder is scheduled either way.
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, ID_PROMEMORIA);
        }
        programmaPromemoria();

        // privacyConsensoRaccolto stays 0 until registraConsenso stores 1, so the dialog returns
        // on every launch until one of its buttons is pressed.
        if (appSettings.getset_integer(this, "privacyConsensoRaccolto", 0, false, 0) == 0) {
            // Because the dialog is not cancelable, only the two buttons can close it.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.privacy_titolo))
                    .setMessage(getString(R.string.privacy_messaggio))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.privacy_accetta), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            registraConsenso(0);
                        }
                    })
                    .setNegativeButton(getString(R.string.privacy_rifiuta), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            registraConsenso(1);
                        }
                    })
                    .show();
        }
    }

    /**
     * 0 is consent given, 1 refused, for both data and ads.
     */
    private void registraConsenso(int valore) {
        // The same value goes under both keys, so this dialog can never record different answers
        // for data and ads.
        appSettings.getset_integer(this, "privacyConsensoDati", 0, true, valore);
        appSettings.getset_integer(this, "privacyConsensoAds", 0, true, valore);
        appSettings.getset_integer(this, "privacyConsensoRaccolto", 0, true, 1);
        MyApplication application = (MyApplication) getApplication();
        // The new choice is applied to attribution and analytics at once, and only then are ads
        // started.
        application.startandstopAppsFlyer(valore);
        application.startandstopFirebase(valore);
        application.AdStartDelayed();
    }

    /**
     * Builds the reminder that BroadcastNotifications posts when the alarm goes off, one day from
     * now. The one request code makes a later menu replace the alarm, not add one.
     */
    private void programmaPromemoria() {
        Notification.Builder builder = new Notification.Builder(this);
        // Notification channels exist from Android 8.0 on; earlier versions build the notification
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CANALE_PROMEMORIA, getString(R.string.promemoria_canale), NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(CANALE_PROMEMORIA);
        }
        // FLAG_UPDATE_CURRENT puts the newest extras into an existing pending intent with the same
        // request code; FLAG_IMMUTABLE stops whoever sends it from changing them.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        Notification notifica = builder.setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.promemoria_testo))
                .setSmallIcon(R.drawable.ic_barra)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, ID_PROMEMORIA, new Intent(this, MainActivity.class), flags))
                .build();
        // The built notification and its id travel as extras of the broadcast intent.
        Intent allarme = new Intent(this, BroadcastNotifications.class)
                .putExtra(BroadcastNotifications.NOTIFICATION, notifica)
                .putExtra(BroadcastNotifications.NOTIFICATION_ID, ID_PROMEMORIA);
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(this, ID_PROMEMORIA, allarme, flags));
    }

    /**
     * PageGame reads the mode from a static field, so the field must be set before startActivity.
     */
    private void apriPartita(tipoPartita tipo) {
        PageGame.tipPartita = tipo;
        startActivity(new Intent(this, PageGame.class));
    }

    /**
     * Both game buttons go through apriPartita and differ only in the mode they pass.
     */
    public void bttnPartitaRapida_Click(View vView) {
        apriPartita(tipoPartita.rapida);
    }

    public void bttnPartitaClassificata_Click(View vView) {
        apriPartita(tipoPartita.classificata);
    }

    /**
     * The other buttons open their screens directly, with no extras.
     */
    public void bttnClassifica_Click(View vView) {
        startActivity(new Intent(this, PageClassifica.class));
    }

    public void bttnFreeXP_Click(View vView) {
        startActivity(new Intent(this, PageFreeXP.class));
    }

    public void bttnPotenziamenti_Click(View vView) {
        startActivity(new Intent(this, PagePotenziamenti.class));
    }
}
