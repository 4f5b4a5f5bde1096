/*
 * Runs one game of the password puzzle. onCreate builds a Partita from the stored level (quick
 * game) or rank (ranked game, which also gets a countdown). generaDossier then lays out the
 * current dossier's password slots, three answer buttons per slot and the clue cards. Taps on
 * answer buttons fill slots from the left, and once every slot is filled validaRisposta scores the
 * attempt and opens an outcome dialog; taps on filled slots give letters back. Both the outcome
 * dialog and the help dialog report to onDismiss, which applies a bought help and, after a solved
 * or failed dossier, goes through gestisciAds and selezionaAzione to the next dossier or to the
 * score page, as azioneSelezionata decides. Per-dossier counters live in shared fields, and the
 * ranked timer is saved to settings on pause and restored on resume.
 */
package com.talbeto.hackbot;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.safedk.android.utils.Logger;
import com.talbeto.hackbot.adapter.adapterSelezioneAiuto;
import com.talbeto.hackbot.adapter.adapterSelezioneCarta;
import com.talbeto.hackbot.model.droid.Aiuto;
import com.talbeto.hackbot.model.droid.CartaDossier;
import com.talbeto.hackbot.model.droid.Dossier;
import com.talbeto.hackbot.model.droid.HorizontalListView;
import com.talbeto.hackbot.model.droid.Indizio;
import com.talbeto.hackbot.model.droid.Lega;
import com.talbeto.hackbot.model.droid.Lettera;
import com.talbeto.hackbot.model.droid.Livello;
import com.talbeto.hackbot.model.droid.Partita;
import com.talbeto.hackbot.model.droid.Password;
import com.talbeto.hackbot.model.droid.Utility;
import com.talbeto.hackbot.model.droid.ValorePassword;
import com.talbeto.hackbot.model.droid.tipoAiuto;
import com.talbeto.hackbot.model.droid.tipoEsito;
import com.talbeto.hackbot.model.droid.tipoLega;
import com.talbeto.hackbot.model.droid.tipoPartita;
import com.talbeto.hackbot.msg.OkDialog;

import java.util.ArrayList;

public class PageGame extends CulturaAppCompatActivity implements DialogInterface.OnDismissListener {

    /**
     * Set to this activity in onCreate and used as the Context for dialogs, toasts, string
     * resources and settings throughout the class; being static, it is shared rather than held per
     * instance.
     */
    public static Context context;

    /**
     * The game being played, built in onCreate. Its dossierSelezionato indexes listaDossier and is
     * advanced by validaRisposta on a solve and by onDismiss on a failure; its totals are sent to
     * the score page.
     */
    public static Partita partita;
    public static tipoPartita tipPartita = tipoPartita.rapida; //Devo DEFINIRLA con quella giusta nella chiamata a questa activity
    public static tipoLega tipLega = tipoLega.bronzo; //Devo DEFINIRLA con quella giusta nella chiamata a questa activity
    /**
     * Overwritten in onCreate from the stored level or rank before partita is built, so the
     * initial 1 lasts only until then.
     */
    public static int difficoltà = 1; //Accessibile dal dialog

    /**
     * Help types applied in the current dossier. onDismiss adds each applied help, generaAiuti
     * stops offering a type once it is listed, and svuotaContenitori replaces the list for every
     * new dossier.
     */
    public static ArrayList<tipoAiuto> listaAiutiGiàUsati;

    /**
     * Holds the help picked in the help dialog until onDismiss runs; only its first entry is
     * applied, and the list is then cleared.
     */
    public static ArrayList<Aiuto> listaAiutiAttivati;
    /**
     * Outcomes added by ContentDialogEsito_Visualizza (tentativo, fallito or risolto). Only the
     * first entry is read, by the Continue button and by onDismiss, which clears the list.
     */
    public static ArrayList<tipoEsito> listaEsiti;

    /**
     * The dossier on screen, set by generaDossier. It stays set after validaRisposta advances
     * dossierSelezionato, so the outcome dialog still shows this dossier's limits and password.
     */
    public Dossier dossierCorrente;

    TextView txtTentativi;
    TextView txtAiuti;
    TextView txtDossierCorrente;
    TextView txtXP;
    TextView lblTimer;
    TextView txtTimer;

    LinearLayout contenitorePrincipale;
    LinearLayout gridCrediti;
    LinearLayout gridDossier;
    LinearLayout gridPassword;
    LinearLayout gridLettere;
    LinearLayout gridTimer;
    RelativeLayout GridAD;

    HorizontalListView lstCarte;
    adapterSelezioneCarta adbSC;

    public static Dialog dialog;
    MediaPlayer mp;
    MediaPlayer mpSoundTrack;

    /**
     * One Lettera for each character of the current password, built in generaDossier.
     */
    ArrayList<Lettera> listaLettereCorrette;
    /**
     * Two wrong candidates for each password character, each a letter or a digit to match that
     * character.
     */
    ArrayList<Lettera> listaLettereSbagliate;

    /**
     * Pool the answer buttons draw from: the correct letters plus the wrong ones, three entries
     * per password character. assegnaLetteraPulsanteRisposta removes each letter it hands out, so
     * no entry is used twice.
     */
    ArrayList<Lettera> listaLettereCompleta;

    /**
     * Read once in onCreate; it decides whether slot taps, answer taps and outcomes play a sound.
     */
    Boolean usaEffSonori;
    /**
     * Decides whether onCreate starts a soundtrack; onResume reads the same setting again instead
     * of using this field.
     */
    Boolean usaMusica;

    /**
     * Set when the auto-promotion popup's go or close callback runs. onDismiss passes it to
     * gestisciAds after a failed dossier so no interstitial follows the popup, and a solved
     * dossier resets it.
     */
    boolean firedAutoPromotion = false;

    /**
     * Rewarded videos still allowed in this activity. It starts at Parametri.NUM_VIDEO_REWARD()
     * and assegnaXPVideoReward_fase1 takes one off on every request, whether or not the video then
     * plays.
     */
    public int numVideoReward = 0;

    /**
     * Tells selezionaAzione what to do once the ad step ends: 0 opens the score page, 1 the help
     * dialog, 2 the next dossier. The value 3, set for the rewarded video, matches no case.
     */
    int azioneSelezionata = 0;

    //Parametri per il timer
    private CountDownTimer countDownTimer;
    /**
     * Displayed minutes and seconds of the ranked countdown: onTick decrements them, onPause saves
     * them and onResume restores them.
     */
    public int minutiTimer;
    public int secondiTimer;

    /**
     * Countdown length in milliseconds handed to CountDownTimer, computed by inizializzaTimer.
     */
    private long startTime;
    /**
     * One second between onTick calls, matching the one-second decrement of secondiTimer.
     */
    private final long interval = 1 * 1000;
    private boolean timerHasStarted = false;

    /**
     * 300 seconds is MINUTI_TIMER times 60; inizializzaTimer(false) uses it as the length of a
     * fresh countdown.
     */
    public final int TEMPO_TIMER = 300; // 300 secondi
    public final int MINUTI_TIMER = 5;
    /**
     * Used both as the seconds in a minute, for the display and the resume arithmetic, and as the
     * seconds value a fresh display starts from.
     */
    public final int SECONDI_TIMER = 60;

    /**
     * Helps bought in the current dossier, shown against aiutiMAX and compared with it in
     * generaAiuti; the video help does not count.
     */
    public int aiutiUsati = 0;
    /**
     * Wrong attempts in the current dossier, shown against tentativiMAX; exceeding that limit
     * fails the dossier. It goes back to 0 when the dossier is solved or failed.
     */
    public int tentativiUsati = 0;
    /**
     * The password last validated, until a letter is placed or a new dossier starts: a tap that
     * places nothing does not count the same attempt again.
     */
    String ultimoTentativo = "";

    /**
     * The steps run in a fixed order: views are bound and sized, settings and lists are prepared,
     * partita is built for the game type, labels and music are set up, the banner is shown, and
     * generaDossier comes last because it needs all of these.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_game);

        // Must come before everything below, which reads PageGame.context for settings, sounds and
        // resources.
        PageGame.context = this;

        getSupportActionBar().hide();

        numVideoReward = Parametri.NUM_VIDEO_REWARD();

        // collegaElementi binds the views before adattaLinerLayouts resizes the grids and
        // inizializzaGrafica shows or hides the timer row.
        collegaElementi();

        adattaLinerLayouts();

        inizializzaGrafica();

        // The effects setting is read only here; the music setting is read again in onResume, so a
        // change to it takes effect on return.
        usaEffSonori = appSettings.getset_boolean(PageGame.context, "CheckBoxDroideEffettiSonori", appSettings.EffettiSonoriDefault, false, false);
        usaMusica = appSettings.getset_boolean(PageGame.context, "CheckBoxDroideMusica", appSettings.MusicaDefault, false, false);
        listaAiutiAttivati = new ArrayList<>();
        listaAiutiGiàUsati = new ArrayList<>();

        //Salvo gli esiti sia tentativo, fallito che risolto
        listaEsiti = new ArrayList<>();

        //Genero la partita sulla base del livello e della partita 
        switch (tipPartita) {
            // Quick game: the level stored under "livello" (default 1) is mapped to a difficulty
            // by Livello, and Partita is built with false as its second argument.
            case rapida:
                difficoltà = Livello.getLivelloDifficoltà(appSettings.getset_integer(getApplicationContext(), "livello", 1, false, 0));
                partita = new Partita(difficoltà, false);
                break;

            case classificata:

                // Ranked game: the stored rank goes through Lega to a difficulty, and Partita is
                // built with true.
                difficoltà = Lega.getLivelloDifficoltà(appSettings.getset_integer(getApplicationContext(), "rank", 1, false, 0));
                partita = new Partita(difficoltà, true);

                // Clearing any saved time here means the onResume that follows onCreate reads zero
                // and does not start a second countdown next to the one started below.
                appSettings.getset_integer(this, "TIMER_Minuti", 0, true, 0);
                appSettings.getset_integer(this, "TIMER_Secondi", 0, true, 0);

                //Data la natura della partita classificata io utilizzo il timer e lo inizio solo all'inizio.
                if (partita.dossierSelezionato == 0) {
                        // 5 minutes and 60 seconds here; inizializzaTimer(false) then takes one
                        // minute off, so the display starts at 04:60, which is the 300 seconds of
                        // TEMPO_TIMER.
                        minutiTimer = MINUTI_TIMER;
                        secondiTimer = SECONDI_TIMER; //60
                        inizializzaTimer(false);
                }
                break;
        }

        // Fills the counter labels from partita before generaDossier runs, which fills them again
        // for the first dossier.
        aggiornaParametriGioco();

        //Musica
        if (usaMusica) {

            // The track is picked at random: the resource key is "soundtrack" followed by the
            // number that Utility.getNumero returns.
            int indiceTraccia = Utility.getNumero(1, 6);
            mpSoundTrack = MediaPlayer.create(getApplicationContext(), Utility.getSuonoDaChiaveRisorsaFile("soundtrack" + String.valueOf(indiceTraccia), PageGame.context));
            mpSoundTrack.setVolume(0.4f, 0.4f);
            mpSoundTrack.setLooping(true);
            mpSoundTrack.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            if (usaMusica) {
                mpSoundTrack.start();
            }
        }

        //BANNER ADVERT
        TextView lblEtichettaSpazioNoAD = findViewById(R.id.lblEtichettaSpazioNoAD);
        // The placeholder label is hidden and the AppLovin banner is shown in GridAD; onDestroy
        // hides the banner again.
        lblEtichettaSpazioNoAD.setVisibility(View.GONE);
        RelativeLayout viewAd = findViewById(R.id.GridAD);

        MyApplication application = (MyApplication) getApplication();
        application.bannerAppLovinAd_Show(viewAd);



        // Last, because it needs partita, the bound views and the lists created above.
        generaDossier();

    }

    /**
     * Binds the views that later methods read; onCreate calls it before any of them.
     */
    private void collegaElementi() {
        txtTentativi = findViewById(R.id.txtTentativi);
        txtAiuti = findViewById(R.id.txtAiuti);
        txtDossierCorrente = findViewById(R.id.txtDossierCorrente);
        txtXP = findViewById(R.id.txtXP);
        lblTimer = findViewById(R.id.lblTimer);
        txtTimer = findViewById(R.id.txtTimer);

        gridTimer = findViewById(R.id.gridTimer);

        contenitorePrincipale = findViewById(R.id.contenitorePrincipale);

        //I 4 griglie di base
        gridCrediti = findViewById(R.id.gridCrediti);
        gridDossier = findViewById(R.id.gridDossier);
        gridPassword = findViewById(R.id.gridPassword);
        gridLettere = findViewById(R.id.gridLettere);

        lstCarte = findViewById(R.id.lstCarte);
    }

    /**
     * Shares the usable height among the four main grids; the letters grid copies the dossier
     * grid's height.
     */
    public void adattaLinerLayouts() {

        // Usable height is the display height kept in MainActivity minus the dp70 dimension. The
        // grids get 8%, 40%, 10% and 40% of it: 1000 px gives 80, 400, 100 and 400 px.
        double Altezza = MainActivity.heightDisplay - getResources().getDimension(R.dimen.dp70);

        gridCrediti = findViewById(R.id.gridCrediti);
        gridDossier = findViewById(R.id.gridDossier);
        gridPassword = findViewById(R.id.gridPassword);
        gridLettere = findViewById(R.id.gridLettere);

        gridCrediti.getLayoutParams().height = (int) (Altezza * 0.08);
        gridDossier.getLayoutParams().height = (int) (Altezza * 0.4);
        gridPassword.getLayoutParams().height = (int) (Altezza * 0.1);
        gridLettere.getLayoutParams().height = gridDossier.getLayoutParams().height;

        // requestLayout makes the changed LayoutParams heights take effect on screen.
        gridDossier.requestLayout();
        gridCrediti.requestLayout();
        gridLettere.requestLayout();
        gridPassword.requestLayout();

    }

    /**
     * Cancels the countdown. The catch absorbs the NullPointerException raised when no timer was
     * ever created, as in a quick game.
     */
    public void resettaProcessi() {
        try {
            countDownTimer.cancel();
        } catch (Exception ex) {
        }
    }

    private void scriviTempo() {
        // Both fields are zero-padded to two digits: 4 minutes and 9 seconds show as "04:09".
        txtTimer.setText(String.format("%02d", minutiTimer) + ":" + String.format("%02d", secondiTimer));
    }

    /**
     * With false (a new ranked game) the length is TEMPO_TIMER and one minute is taken off the
     * display, because the seconds start at 60. With true (a resume) the length is rebuilt from
     * the saved display, and the minutes are kept as they are. onPause cancels the previous timer
     * before onResume creates another.
     */
    private void inizializzaTimer(Boolean IncrementaTimer) {


        if (!IncrementaTimer) //Al primo avvio i secondi partono da 60, quindi tolgo un minuto
        {
            startTime = TEMPO_TIMER * 1000;
            minutiTimer = minutiTimer - 1;
        } else {
            // Saved 2 minutes and 30 seconds give 2·60·1000 + 30·1000 = 150000 ms.
            startTime = (minutiTimer * SECONDI_TIMER * 1000) + (secondiTimer * 1000);

        }

        //Scrivo subito il tempo iniziale
        scriviTempo();


        // The timer keeps its own time. onTick only steps the displayed fields, and onFinish alone
        // ends the game.
        countDownTimer = new CountDownTimer(startTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Seconds count down from 60 to 1. On reaching 0 they wrap to 60 and one minute is
                // taken off, except in the last minute, so the display ends at 00:00.
                secondiTimer = secondiTimer - 1;

                // At 04:01 a tick gives seconds 0 with minutes above 0, so the display becomes
                // 03:60. At 00:01 the minutes are already 0, so the tick leaves 00:00.
                if (secondiTimer <= 0 && minutiTimer > 0) {
                    minutiTimer = minutiTimer - 1;
                    secondiTimer = SECONDI_TIMER;
                }

                scriviTempo();
            }

            // Time is up: vaiAiPunteggi clears the saved time and reaches the score page after the
            // interstitial step.
            @Override
            public void onFinish() {
                //Tempo scaduto: vado ai punteggi
                vaiAiPunteggi();
            }
        }.start();
    }

    /**
     * With saltaAds false, a Google interstitial is requested and selezionaAzione runs once it
     * closes or fails to show. If it fails to load, the AppLovin interstitial gets this same
     * listener, so its outcome comes back through these callbacks. With true, selezionaAzione runs
     * at once.
     */
    private void gestisciAds(boolean saltaAds){

        if (saltaAds == false) {
            MyApplication application = (MyApplication) getApplication();
            application.interstitialGoogleAd_Show(PageGame.this, new AMob.AdMobInterstitialListener() {
                @Override
                public void closedInterstitial() {

                        selezionaAzione();


                }

                @Override
                public void failedToShow() {
                         selezionaAzione();
                }

                @Override
                public void failedToLoad() {
                    MyApplication application = (MyApplication) getApplication();
                    // The listener passed on is this anonymous object, so the AppLovin ad ends in
                    // the same closedInterstitial or failedToShow handling.
                    application.interstitialAppLovin_Show(PageGame.this, this);
                }
            });
        } else {
            selezionaAzione();
        }

    }

    /**
     * Callers set azioneSelezionata just before gestisciAds or the video request, so the action
     * taken is always the one most recently chosen.
     */
    private void selezionaAzione(){
        switch (azioneSelezionata) {
            case 0: {
                //Go To Points
                vaiAiPunteggi_fase2();
            }
            break;
            case 1: {
                //Mostra gli aiuti
                ContentDialogAiuti_Visualizza_fase2();
            }
            break;
            case 2: {
                //Go to new Dossier
                generaDossier();
            }
            break;
        }
    }


    /**
     * Adds no items to the options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
         return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Stops rather than pauses the soundtrack; the catch in onResume rebuilds a stopped player. In
     * ranked games the countdown is cancelled too, after onPause has saved its display.
     */
    @Override
    public void onStop() {
        super.onStop();

        try {
            if (mpSoundTrack != null) {
                if (mpSoundTrack.isPlaying()) {
                    mpSoundTrack.stop();
                }
            }
        } catch (Exception ex) {

        }

        if(countDownTimer != null) {
            if (tipPartita == tipoPartita.classificata) {
                countDownTimer.cancel(); //Resetto qui
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The displayed time is saved before the timer is cancelled, so onResume can restart the
        // countdown from the same point.
        if (tipPartita == tipoPartita.classificata) {
            appSettings.getset_integer(this, "TIMER_Minuti", 0, true, minutiTimer);
            appSettings.getset_integer(this, "TIMER_Secondi", 0, true, secondiTimer);

            countDownTimer.cancel(); //Resetto qui
        }

        try {
            if (mpSoundTrack != null) {
                if (mpSoundTrack.isPlaying()) {
                    // pause keeps the playback position, so the start() in onResume continues the
                    // track.
                    mpSoundTrack.pause();
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Builds and starts a new soundtrack player with a random track. onResume uses it when no
     * player exists or when the old one can no longer start.
     */
    private void inizializzaMusica() {
        int indiceTraccia = Utility.getNumero(1, 6);
        mpSoundTrack = MediaPlayer.create(getApplicationContext(), Utility.getSuonoDaChiaveRisorsaFile("soundtrack" + String.valueOf(indiceTraccia), context));
        mpSoundTrack.setVolume(0.4f, 0.4f);
        mpSoundTrack.setLooping(true);
        mpSoundTrack.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mpSoundTrack.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The setting is read again on every resume, so a change made elsewhere takes effect.
        // onStop calls stop(), after which MediaPlayer.start() throws IllegalStateException; the
        // catch then releases that player and builds a new one.
        if (appSettings.getset_boolean(PageGame.context, "CheckBoxDroideMusica", appSettings.MusicaDefault, false, false)) {
            if (mpSoundTrack == null) {
                inizializzaMusica();
            } else {
                try {
                    mpSoundTrack.start();
                } catch (IllegalStateException error) {
                    mpSoundTrack.release();
                    inizializzaMusica();
                }
            }
        }

        if (tipPartita == tipoPartita.classificata) {
            // Values saved by onPause. The countdown restarts whenever any time was saved, minutes
            // or seconds; a zero read leaves no timer running.
            int minutiSpenti = appSettings.getset_integer(this, "TIMER_Minuti", 0, false, 0);
            int secondiSpenti = appSettings.getset_integer(this, "TIMER_Secondi", 0, false, 0);

            if (minutiSpenti > 0 || secondiSpenti > 0) {

                //Logiche
                minutiTimer = minutiSpenti;
                secondiTimer = secondiSpenti;

                // true makes inizializzaTimer compute the length from the restored minutes and
                // seconds instead of taking a minute off.
                inizializzaTimer(true);
            }
        }
    }

    /**
     * Cancels the countdown, stops and releases the soundtrack, and hides the banner that onCreate
     * showed.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        resettaProcessi();
        try {
            if (mpSoundTrack != null) {
                if (mpSoundTrack.isPlaying()) {
                    mpSoundTrack.stop();
                }
                mpSoundTrack.release();
            }
        } catch (Exception ex) {

        }

        RelativeLayout viewAd = findViewById(R.id.GridAD);
        MyApplication application = (MyApplication) getApplication();
        application.bannerAppLovinAd_Hide(viewAd);
    }

    /**
     * *******************************************************************************************************************************************************************************************************************************************************************
     * INIZIO METODI GESTIONE SCHERMATA
     */

    private void vaiAiPunteggi() {

        // Stops the countdown so it cannot fire onFinish later and reach the score page a second
        // time.
        resettaProcessi();

        // Clears the saved time, and the running time that onPause saves again, so a later resume
        // does not restart a countdown for a game that has ended.
        appSettings.getset_integer(this, "TIMER_Minuti", 0, true, 0);
        appSettings.getset_integer(this, "TIMER_Secondi", 0, true, 0);
        minutiTimer = 0;
        secondiTimer = 0;

        // Action 0 makes selezionaAzione open the score page once the interstitial step is over.
        azioneSelezionata = 0;
        gestisciAds(false);

    }

    /**
     * Copies partita's totals and type into extras for PageScore; numListaDossier is the number of
     * dossiers in this game.
     */
    private void vaiAiPunteggi_fase2(){

        Intent GoToPageScore = new Intent(this, PageScore.class);
        GoToPageScore.putExtra("livelloDifficoltà", partita.livelloDifficoltà);
        GoToPageScore.putExtra("numDossierIndovinati", partita.numDossierIndovinati);
        GoToPageScore.putExtra("numDossierSbagliati", partita.numDossierSbagliati);
        GoToPageScore.putExtra("numTentativiRimasti", partita.numTentativiRimasti);
        GoToPageScore.putExtra("partitaClassificata",partita.partitaClassificata);

        GoToPageScore.putExtra("numListaDossier", partita.listaDossier.size());

        safedk_PageGame_startActivity(this, GoToPageScore);
    }

    /**
     * Past the last dossier (index + 1 greater than the dossier count) it goes to the scores
     * instead of the labels. With dossierSelezionato 2 of 5 dossiers the counter shows "3/5".
     * validaRisposta calls it after advancing the index, so solving the last dossier leads from
     * here to the score page.
     */
    private void aggiornaParametriGioco() {

        if (partita.dossierSelezionato + 1 > partita.listaDossier.size()) {
            vaiAiPunteggi();
        } else {

            txtTentativi.setText(String.valueOf(tentativiUsati) + "/" + String.valueOf(partita.listaDossier.get(partita.dossierSelezionato).tentativiMAX));
            txtAiuti.setText(String.valueOf(aiutiUsati) + "/" + String.valueOf(partita.listaDossier.get(partita.dossierSelezionato).aiutiMAX));
            txtDossierCorrente.setText(String.valueOf(partita.dossierSelezionato + 1) + "/" + String.valueOf(partita.listaDossier.size()));
            //Prendo da DB ora i valori di XP.
            txtXP.setText(String.valueOf(appSettings.getset_integer(getApplicationContext(), "puntiXP", 0, false, 0)));
        }
    }

    /**
     * Hides and clears every slot up to Password.LUNGHEZZA_MAX, so slots left over from a longer
     * previous password do not stay on screen; inizializzaElementi then shows only as many as the
     * current password needs.
     */
    private void nascondiElementi() {
        for (int indice = 1; indice < Password.LUNGHEZZA_MAX + 1; indice++) {
            // Slots are found by resource name "bttn_password_<n>" with n counted from 1, matching
            // the click handlers at the end of the class.
            Button bttnTemp = findViewById(getResources().getIdentifier("bttn_password_" + String.valueOf(indice), "id", getPackageName()));
            bttnTemp.setVisibility(View.INVISIBLE);
            bttnTemp.setText("");

            LinearLayout gridTemp = findViewById(getResources().getIdentifier("gridColonna" + String.valueOf(indice), "id", getPackageName()));
            gridTemp.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fresh lists for each dossier: helps used earlier become available again, and the letter pool
     * is rebuilt from nothing.
     */
    private void svuotaContenitori() {
        listaAiutiGiàUsati = new ArrayList<tipoAiuto>();
        listaAiutiAttivati = new ArrayList<Aiuto>();

        listaLettereCorrette = new ArrayList<>();
        listaLettereSbagliate = new ArrayList<>();

        listaLettereCompleta = new ArrayList<>();
    }

    /**
     * The timer row is shown only in ranked games, the only ones that start a countdown.
     */
    private void inizializzaGrafica() {

        gridTimer.setVisibility(View.INVISIBLE);

        //Il timer è visibile solo nelle partite classificate
        switch (tipPartita) {
            case classificata: {

                gridTimer.setVisibility(View.VISIBLE);
                break;
            }
            default:
        }

    }

    /**
     * Shows one slot column for each character of the password.
     */
    private void inizializzaGrafica(String password) {
        inizializzaElementi(password.length());
    }

    /**
     * Each column has three answer buttons named "bttn_lettera_<column><1..3>", so column 10,
     * button 2 is "bttn_lettera_102". Buttons hidden by placement or by the letters help come back
     * here for the new dossier.
     */
    private void ripristinaVisibilitàLettereRisposta() {
        for (int indice = 1; indice < Password.LUNGHEZZA_MAX + 1; indice++) {

            for (int indice2 = 1; indice2 < 4; indice2++) {
                Button bttnTemp = findViewById(getResources().getIdentifier("bttn_lettera_" + String.valueOf(indice) + String.valueOf(indice2), "id", getPackageName()));
                bttnTemp.setVisibility(View.VISIBLE);
                bttnTemp.setText("");
            }
        }
    }

    /**
     * Resets the per-dossier state, then, for the dossier at dossierSelezionato, builds the letter
     * pool, shows the slots, answer buttons and cards, and updates the labels. When no dossier is
     * left it goes to the scores.
     */
    private void generaDossier() {
        svuotaContenitori();
        nascondiElementi();

        ripristinaVisibilitàLettereRisposta();


        txtXP.setText(String.valueOf(appSettings.getset_integer(getApplicationContext(), "puntiXP", 0, false, 0)));


        if (partita.dossierSelezionato < partita.listaDossier.size()) {
            dossierCorrente = partita.listaDossier.get(partita.dossierSelezionato);
            // A new dossier has no validated attempt, so its first full password is always
            // checked.
            ultimoTentativo = "";

            for (int indice = 0; indice < dossierCorrente.password.passwordFinale.length(); indice++) {
                String CarattereConvertitoInStringa = String.valueOf(dossierCorrente.password.passwordFinale.toCharArray()[indice]);
                listaLettereCorrette.add(new Lettera(CarattereConvertitoInStringa, Password.verificaSeTestoNumero(CarattereConvertitoInStringa)));
            }

            for (int indice = 0; indice < dossierCorrente.password.passwordFinale.length(); indice++) {
                Boolean char_isNumeric = Password.verificaSeTestoNumero(String.valueOf(dossierCorrente.password.passwordFinale.toCharArray()[indice]));
                // Wrong candidates match the kind of the password character:
                // Password.generaLettera for letters, Password.generaNumero for digits, each from
                // a random index. A password "ab1" gives 3 correct and 6 wrong entries, one for
                // each of its 9 answer buttons.
                String letteraSbagliata = Password.generaLettera(Utility.getNumero(0, 23));
                String letteraSbagliata2 = Password.generaLettera(Utility.getNumero(0, 23));

                if (char_isNumeric) {
                    letteraSbagliata = Password.generaNumero(Utility.getNumero(0, 10));
                    letteraSbagliata2 = Password.generaNumero(Utility.getNumero(0, 10));
                }

                listaLettereSbagliate.add(new Lettera(letteraSbagliata, Password.verificaSeTestoNumero(letteraSbagliata)));
                listaLettereSbagliate.add(new Lettera(letteraSbagliata2, Password.verificaSeTestoNumero(letteraSbagliata2)));
            }

            // Order in the pool does not matter, because assegnaLetteraPulsanteRisposta picks at
            // random.
            listaLettereCompleta.addAll(listaLettereCorrette);
            listaLettereCompleta.addAll(listaLettereSbagliate);

            inizializzaGrafica(dossierCorrente.password.passwordFinale);
            aggiornaParametriGioco();
        } else {

            // vaiAiPunteggi cancels the countdown as well, so this call only repeats that for
            // ranked games.
            if(tipPartita == tipoPartita.classificata) {
                resettaProcessi();
            }
            vaiAiPunteggi();
        }
    }

    /**
     * For slots 1 to n the slot is shown and enabled again (a reveal help may have disabled it),
     * tagged with its correct character and coloured, and its three answer buttons are filled from
     * the pool. The cards are built last.
     */
    private void inizializzaElementi(int indiceElementiVisibili) {

        for (int indice = 1; indice < indiceElementiVisibili + 1; indice++) {
            Button bttnTemp = findViewById(getResources().getIdentifier("bttn_password_" + String.valueOf(indice), "id", getPackageName()));
            bttnTemp.setVisibility(View.VISIBLE);
            bttnTemp.setEnabled(true);

            // The tag holds the correct character. assegnaLetteraAPassword appends "-" and an
            // answer button's name, and the reveal helps read the character back from the part
            // before "-".
            bttnTemp.setTag(String.valueOf(dossierCorrente.password.passwordFinale.toCharArray()[indice - 1]));

            LinearLayout gridTemp = findViewById(getResources().getIdentifier("gridColonna" + String.valueOf(indice), "id", getPackageName()));
            gridTemp.setVisibility(View.VISIBLE);

            // Colours are applied only when passwordFinaleColori has entries, read by slot index
            // minus one.
            if (dossierCorrente.password.passwordFinaleColori.size() > 0) {
                modificaColori(bttnTemp, dossierCorrente.password.passwordFinaleColori.get(indice - 1).indiceColore);
            }


            for (int indice2 = 1; indice2 < 4; indice2++) {

                Button bttnTemp2 = findViewById(getResources().getIdentifier("bttn_lettera_" + String.valueOf(indice) + String.valueOf(indice2), "id", getPackageName()));
                // The kind comes from this column's correct character. Letters of one kind are
                // spread at random over every column of that kind, so a column's correct letter
                // may sit under another column.
                bttnTemp2.setText(assegnaLetteraPulsanteRisposta(Password.verificaSeTestoNumero(String.valueOf(bttnTemp.getTag()).toUpperCase())));
            }
        }

        generaCarte(false);

    }

    /**
     * Indices 0 to 3 give black, blue, red and dark grey; any other value leaves the background as
     * it is.
     */
    private void modificaColori(Button event_button, int indiceColore) {

        switch (indiceColore) {
            case 0:
                event_button.setBackgroundColor(Color.BLACK);
                break;
            case 1:
                event_button.setBackgroundColor(Color.BLUE);
                break;
            case 2:
                event_button.setBackgroundColor(Color.RED);
                break;
            case 3:
                event_button.setBackgroundColor(Color.DKGRAY);
                break;
        }
    }

    /**
     * With true, as used by the clue help, a clue is kept only if some entry of
     * passwordFinaleComposizione has a clue of the same tipo, and the break adds it once. The help
     * card with key "aiuto" is always added last.
     */
    private void generaCarte(Boolean TogliElementiNonNecessari) {

        final ArrayList<CartaDossier> listaCarte = new ArrayList<>();

        for (Indizio ind : dossierCorrente.password.listaIndizi) {

            if (TogliElementiNonNecessari) {

                for (ValorePassword vp : dossierCorrente.password.passwordFinaleComposizione) {
                    if (vp.indizio.tipo == ind.tipo) {
                        listaCarte.add(new CartaDossier(String.valueOf(ind.tipo).toUpperCase(), MainActivity.context.getString(R.string.carta_tipologia_indizio).toUpperCase(), ind.descrizione, ind.immagine, ind.id));
                        break;
                    }
                }
            } else {
                listaCarte.add(new CartaDossier(String.valueOf(ind.tipo).toUpperCase(), MainActivity.context.getString(R.string.carta_tipologia_indizio).toUpperCase(), ind.descrizione, ind.immagine, ind.id));
            }
        }

        listaCarte.add(new CartaDossier(MainActivity.context.getString(R.string.carta_tipologia_aiuto).toUpperCase(), MainActivity.context.getString(R.string.carta_tipologia_aiuto).toUpperCase(), MainActivity.context.getString(R.string.carta_aiuto_descrizione), "carta_aiuto", "aiuto"));

        adbSC = new adapterSelezioneCarta(this, 0, listaCarte);
        lstCarte.setAdapter(adbSC);

        lstCarte.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // listaCarte is final so the listener reads the same list the adapter shows, and
                // position maps straight to it.
                CartaDossier cartaSegno = listaCarte.get(position);

                if (cartaSegno.chiave.equals("aiuto")) {
                    //Apri Aiuto ed utilizza gli aiuti.
                    ContentDialogAiuti_Visualizza_fase1();
                } else {

                    // Other cards show their description followed by the string resource named
                    // "carta_" + key + "_spiegazione".
                    String descrizione = cartaSegno.descrizione + "\n\n" + Utility.getValoreDaChiaveRisorsaFile("carta_" + cartaSegno.chiave + "_spiegazione", PageGame.context);
                    OkDialog.getMessaggioPulsanteOK(PageGame.context, cartaSegno.titolo, descrizione).show();
                }

            }
        });
    }

    /**
     * Draws random pool entries until one's isNumero equals the requested kind, removes that entry
     * and returns its text; an empty pool gives "". Precondition: the pool must still hold a
     * letter of the requested kind, since the loop ends only on a match. generaDossier builds the
     * pool with three entries of a character's kind for each character, one for each of its
     * buttons.
     */
    private String assegnaLetteraPulsanteRisposta(Boolean isNumeric) {
        if (listaLettereCompleta.size() > 0) {

            while (true) {
                int indiceLettera = Utility.getNumero(0, listaLettereCompleta.size());
                Lettera lt = listaLettereCompleta.get(indiceLettera);
                if (lt.isNumero && isNumeric) {
                    String letteraDaConsegnare = lt.lettera;
                    listaLettereCompleta.remove(lt);
                    return letteraDaConsegnare;
                } else {
                    if (!lt.isNumero && !isNumeric) {
                        String letteraDaConsegnare = lt.lettera;
                        listaLettereCompleta.remove(lt);
                        return letteraDaConsegnare;
                    }
                }
            }

        } else {
            return "";
        }
    }

    /**
     * A filled slot whose tag has "-" shows its answer button again, loses its text and gets its
     * tag cut back to the correct character. An empty slot opens the help dialog. A slot filled by
     * a reveal help has no "-" in its tag and is disabled.
     */
    private void gestionePulsantePassword(String nomePulsante) {

        if (usaEffSonori) {
            // Each tap creates a new MediaPlayer, released in its own completion listener.
            mp = MediaPlayer.create(getApplicationContext(), R.raw.tasto_password);
            mp.setVolume(0.5f, 0.5f);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp.start();
        }

        Button pulsanteSelezionato = findViewById(getResources().getIdentifier(nomePulsante, "id", getPackageName()));
        String lettera = String.valueOf(pulsanteSelezionato.getText());
        if (!lettera.equals("")) {

            // A tag "k-bttn_lettera_23" splits into the correct character "k" and the name of the
            // answer button to show again.
            String[] elementiArray = String.valueOf(pulsanteSelezionato.getTag()).split("-");

            if (String.valueOf(pulsanteSelezionato.getTag()).contains("-")) {
                String idLetteraOriginale = elementiArray[1];

                Button bttnLetteraOriginale = findViewById(getResources().getIdentifier(idLetteraOriginale, "id", getPackageName()));
                bttnLetteraOriginale.setVisibility(View.VISIBLE);

                pulsanteSelezionato.setText("");
                pulsanteSelezionato.setTag(elementiArray[0]);
            }
        } else {
            ContentDialogAiuti_Visualizza_fase1();
        }

    }

    /**
     * Puts the tapped answer's text in the first empty slot from the left, records the answer's
     * name in that slot's tag and hides the answer button. Slots filled by typing or by a reveal
     * are skipped. Validation follows whenever all slots are full, even when nothing was placed,
     * and ultimoTentativo keeps that from counting twice.
     */
    private void assegnaLetteraAPassword(String nomeLettera) {

        if (usaEffSonori) {
            mp = MediaPlayer.create(getApplicationContext(), R.raw.tasto_lettera);
            mp.setVolume(0.5f, 0.5f);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            mp.start();
        }

        Button pulsanteSelezionato = findViewById(getResources().getIdentifier(nomeLettera, "id", getPackageName()));
        String lettera = String.valueOf(pulsanteSelezionato.getText());
        Button tempButton;

        for (int indice = 1; indice < dossierCorrente.password.passwordFinale.length() + 1; indice++) {

            tempButton = findViewById(getResources().getIdentifier("bttn_password_" + String.valueOf(indice), "id", getPackageName()));
            if (String.valueOf(tempButton.getText()).equals("")) {
                tempButton.setText(lettera);
                // Tag "k" becomes "k-bttn_lettera_23", which lets gestionePulsantePassword and the
                // reveal helps give the letter back.
                tempButton.setTag(tempButton.getTag() + "-" + nomeLettera);
                pulsanteSelezionato.setVisibility(View.INVISIBLE);
                ultimoTentativo = "";

                break;
            }
        }

        if (verificaCompletezzaPassword()) {
            validaRisposta();
        }

    }

    /**
     * Counts the non-empty slots among the password's n; the result is true once the count reaches
     * n.
     */
    private Boolean verificaCompletezzaPassword() {

        Boolean risultato = false;
        Button bttnTemp;
        int CaselleUsate = 0;

        for (int indice = 1; indice < dossierCorrente.password.passwordFinale.length() + 1; indice++) {


            bttnTemp = findViewById(getResources().getIdentifier("bttn_password_" + String.valueOf(indice), "id", getPackageName()));

            if (!String.valueOf(bttnTemp.getText()).equals("")) {

                CaselleUsate++;

            }
        }

        if (CaselleUsate >= dossierCorrente.password.passwordFinale.length()) {
            risultato = true;
        }

        return risultato;
    }

    /**
     * Builds the attempt from the slots, skips it if it repeats the last validated one, measures
     * it with Password, then records a solve or a miss and shows the outcome dialog.
     */
    private void validaRisposta() {
        String strPassword = "";
        Button tempButton;

        for (int indice = 1; indice < dossierCorrente.password.passwordFinale.length() + 1; indice++) {
            tempButton = findViewById(getResources().getIdentifier("bttn_password_" + String.valueOf(indice), "id", getPackageName()));

            if (!String.valueOf(tempButton.getText()).equals("")) {
                strPassword = strPassword + tempButton.getText();
            }
        }

        // A tap on an answer while every slot is full places nothing: an attempt already validated
        // is not counted again, one that a reveal help has changed is.
        if (strPassword.equalsIgnoreCase(ultimoTentativo)) {
            return;
        }
        ultimoTentativo = strPassword;

        // Both values go only to the outcome dialog, which picks its success or failure layout
        // from precisione alone.
        double precisione = Password.verificaPrecisione(strPassword,dossierCorrente.password.passwordFinale);
        double somiglianza = Password.verificaSomiglianza(strPassword, dossierCorrente.password.passwordFinale);

        // The match ignores case, because revealed slots show the character upper-cased.
        if (strPassword.toLowerCase().equals(dossierCorrente.password.passwordFinale.toLowerCase())) {

            // Unused attempts go to the game total: tentativiMAX 5 with 2 used adds 3.
            partita.numTentativiRimasti = partita.numTentativiRimasti + (dossierCorrente.tentativiMAX - tentativiUsati);
            partita.numDossierIndovinati = partita.numDossierIndovinati + 1;

            // Advanced before aggiornaParametriGioco runs, so solving the last dossier goes to the
            // scores from there; onDismiss opens a next dossier only if one remains.
            partita.dossierSelezionato = partita.dossierSelezionato + 1;

            ContentDialogEsito_Visualizza(precisione,somiglianza);

            // Reset only after the outcome dialog has shown the attempts and worked out the bonus.
            tentativiUsati = 0;
            aiutiUsati = 0;

        } else {
            // Counted before the dialog, which compares it with tentativiMAX to tell a miss from a
            // failed dossier.
            tentativiUsati = tentativiUsati + 1;
            ContentDialogEsito_Visualizza(precisione,somiglianza);
        }

        aggiornaParametriGioco();
    }

    /**
     * Builds a fresh list each time the help dialog opens; the dialog reads each Aiuto's tipo and
     * prezzo.
     */
    private ArrayList<Aiuto> generaAiuti() {

        Aiuto aiutoIndizi = new Aiuto(tipoAiuto.nascondiIndiziInutili);
        Aiuto aiutoLettere = new Aiuto(tipoAiuto.nascondiLettereSbagliate);
        Aiuto aiutoCasellaIniziale = new Aiuto(tipoAiuto.scopriCasellaIniziale);
        Aiuto aiutoCasellaCentrale = new Aiuto(tipoAiuto.scopriCasellaCentrale);
        Aiuto aiutoCasellaFinale = new Aiuto(tipoAiuto.scopriCasellaFinale);
        Aiuto aiutoVideo = new Aiuto(tipoAiuto.videoXP);


        // The video help is always offered first. The other helps are offered only while the
        // dossier's aiutiMAX is not reached and if not yet used in this dossier, because
        // svuotaContenitori resets the used list per dossier.
        ArrayList<Aiuto> listaAiuti = new ArrayList<>();

        listaAiuti.add(aiutoVideo);

        // With aiutiMAX 2 and two helps bought, only the video help is left on the list.
        if (aiutiUsati >= dossierCorrente.aiutiMAX) {
            return listaAiuti;
        }

        if (!listaAiutiGiàUsati.contains(aiutoIndizi.tipo)) {
            listaAiuti.add(aiutoIndizi);
        }
        if (!listaAiutiGiàUsati.contains(aiutoLettere.tipo)) {
            listaAiuti.add(aiutoLettere);
        }
        if (!listaAiutiGiàUsati.contains(aiutoCasellaIniziale.tipo)) {
            listaAiuti.add(aiutoCasellaIniziale);
        }
        if (!listaAiutiGiàUsati.contains(aiutoCasellaCentrale.tipo)) {
            listaAiuti.add(aiutoCasellaCentrale);
        }
        if (!listaAiutiGiàUsati.contains(aiutoCasellaFinale.tipo)) {
            listaAiuti.add(aiutoCasellaFinale);
        }

        return listaAiuti;
    }

    /**
     * Runs when either dialog closes. A help picked in the help dialog is applied first, then the
     * outcome left by the outcome dialog decides whether the dossier ends.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listaAiutiAttivati.size() > 0) {

            // Only the first entry is used; the item click dismisses right after adding, so there
            // is normally just one.
            Aiuto aiutoScelto = listaAiutiAttivati.get(0);

            listaAiutiAttivati.clear();

            // Recorded before applicaAiuto, whose loop runs over this list, so the help is applied
            // at least once.
            listaAiutiGiàUsati.add(aiutoScelto.tipo);
            applicaAiuto(aiutoScelto.tipo);

            // The video help counts toward neither aiutiMAX nor the game's help total.
            if (aiutoScelto.tipo != tipoAiuto.videoXP) {

                aiutiUsati = aiutiUsati + 1;
                partita.numAiutiUsati = partita.numAiutiUsati + 1;
            }
            aggiornaParametriGioco();
        }

        if (listaEsiti.size() > 0)
        {
            if (listaEsiti.get(0) == tipoEsito.fallito) {
                //Quando andrò a generare il dossier devo aggiornare questa info.
                if (tentativiUsati > dossierCorrente.tentativiMAX)
                {

                    // The dossier is dropped: it is counted as failed, the counters are reset and
                    // the index advanced. Action 2 then builds the next dossier, or reaches the
                    // scores, after the ad step, which is skipped when the auto-promotion popup
                    // already ran.
                    partita.numDossierSbagliati = partita.numDossierSbagliati + 1;
                    tentativiUsati = 0;
                    aiutiUsati = 0;
                    partita.dossierSelezionato = partita.dossierSelezionato + 1;

                    azioneSelezionata = 2;
                    gestisciAds(firedAutoPromotion);


                }
            } else
                {
                    // After the last dossier validaRisposta has already gone to the score page.
                    if (listaEsiti.get(0) == tipoEsito.risolto && partita.dossierSelezionato < partita.listaDossier.size()) {
                        azioneSelezionata = 2;
                        gestisciAds(false);

                        firedAutoPromotion = false;

                    }
                }

            // Cleared so that a later dismissal, such as one of the help dialog, does not act on
            // this outcome again.
            listaEsiti.clear();
        }
    }

    /**
     * Cancels the countdown and opens MainActivity. super is not called, so the default back
     * handling, which would finish this activity, does not run here.
     */
    @Override
    public void onBackPressed() {
        resettaProcessi();

        Intent GoToLayoutMain = new Intent(this, MainActivity.class);
        safedk_PageGame_startActivity(this, GoToLayoutMain);
    }

    /**
     * Rebuilds the cards, keeping only the clues that the password is made from.
     */
    private void aiutoNascondiIndiziInutili() {
        generaCarte(true);
    }

    /**
     * Keeps visible only the answer buttons that carry a character of the password. The others are
     * hidden, both in the current columns and in every column up to LUNGHEZZA_MAX.
     */
    private void aiutoNascondiCaselleErrate() {

        ArrayList<Button> listaBottoniRimasti = new ArrayList<>();
        ArrayList<String> Lettere_Da_Escludere = new ArrayList<>();

        for (int indice = 0; indice < dossierCorrente.password.passwordFinale.length(); indice++) {
            // Password characters are lower-cased, and button texts are lower-cased before
            // comparing, so case never decides a match.
            Lettere_Da_Escludere.add(String.valueOf(dossierCorrente.password.passwordFinale.toCharArray()[indice]).toLowerCase());
        }

        //Cicli la matrice
        for (int indice = 1; indice < dossierCorrente.password.passwordFinale.length() + 1; indice++) {

            for (int indice2 = 1; indice2 < 4; indice2++) {
                Button tempButton = findViewById(getResources().getIdentifier("bttn_lettera_" + String.valueOf(indice) + String.valueOf(indice2), "id", getPackageName()));

                for (int indice3 = 0; indice3 < Lettere_Da_Escludere.size(); indice3++) {
                    if (String.valueOf(tempButton.getText()).toLowerCase().equals(Lettere_Da_Escludere.get(indice3).toLowerCase())) {
                        listaBottoniRimasti.add(tempButton);
                        // Each matched character is removed, so a repeated character keeps only as
                        // many buttons as it occurs: for "aab", two buttons showing "a" stay even
                        // if three show it.
                        Lettere_Da_Escludere.remove(indice3);
                        break;
                    }
                }

            }
        }

        // Everything is hidden first and the kept buttons are shown again after, which is simpler
        // than hiding only the rest.
        for (int indice = 1; indice < Password.LUNGHEZZA_MAX + 1; indice++) {

            for (int indice2 = 1; indice2 < 4; indice2++) {
                Button tempButton2 = findViewById(getResources().getIdentifier("bttn_lettera_" + String.valueOf(indice) + String.valueOf(indice2), "id", getPackageName()));
                tempButton2.setVisibility(View.INVISIBLE);
            }
        }

        for (Button bt : listaBottoniRimasti) {
            bt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each request uses up one video, checked after the decrement: starting from 3, requests one
     * to three show an ad (2, 1, 0 left) and the fourth gets the limit message. XP is granted only
     * in earnedReward.
     */
    public void assegnaXPVideoReward_fase1() {

        // 3 matches no case in selezionaAzione, so the call after failedToShow leaves only the
        // toast.
        azioneSelezionata = 3;
        numVideoReward = numVideoReward - 1;
        if (numVideoReward >= 0) {
            MyApplication application = (MyApplication) getApplication();
            application.rewardedGoogleAd_Show(this, new AMob.AdMobRewardedListener() {
                @Override
                public void earnedReward() {
                    assegnaXPVideoReward_fase2();
                }

                @Override
                public void failedToShow() {
                    Toast.makeText(PageGame.context, "VIDEO REWARD NOT AVAILABLE, TRY LATER", Toast.LENGTH_SHORT).show();
                    selezionaAzione();
                }
            });
        } else {
            String messaggio = context.getString(R.string.strumento_aiuto_video_limite);
            OkDialog.getMessaggioPulsanteOK(this, context.getString(R.string.strumento_aiuto_videoxp_titolo), messaggio).show();
        }
    }

    /**
     * Adds Parametri.VIDEO_XP_REWARD() to the stored "puntiXP", refreshes the XP label from
     * settings and shows the success message, with "_XXX_" replaced by the reward.
     */
    public void assegnaXPVideoReward_fase2() {

        int PotenziamentoXP = appSettings.getset_integer(PageGame.context, "puntiXP", 0, false, 0);
        PotenziamentoXP = PotenziamentoXP + Parametri.VIDEO_XP_REWARD();
        appSettings.getset_integer(PageGame.context, "puntiXP", 0, true, PotenziamentoXP);
        txtXP.setText(String.valueOf(appSettings.getset_integer(getApplicationContext(), "puntiXP", 0, false, 0)));

        String messaggio = PageGame.context.getString(R.string.strumento_aiuto_video_successo).replace("_XXX_", String.valueOf(Parametri.VIDEO_XP_REWARD()));
        OkDialog.getMessaggioPulsanteOK(this, PageGame.context.getString(R.string.strumento_aiuto_videoxp_titolo), messaggio).show();

    }

    /**
     * The video help starts the rewarded flow; the others change the board. The switch sits inside
     * a loop over listaAiutiGiàUsati and uses TipologiaAiuto rather than the loop variable, so it
     * repeats the same help once for each entry.
     */
    private void applicaAiuto(tipoAiuto TipologiaAiuto) {

        if (TipologiaAiuto == tipoAiuto.videoXP) {

            assegnaXPVideoReward_fase1();
        }

        for (tipoAiuto ta : listaAiutiGiàUsati) {
            switch (TipologiaAiuto) {
                case nascondiIndiziInutili:
                    aiutoNascondiIndiziInutili();
                    break;
                case nascondiLettereSbagliate:
                    aiutoNascondiCaselleErrate();
                    break;
                case scopriCasellaIniziale:

                    // Reveals the first slot. If a placed letter filled it, that letter is
                    // returned to the answers first.
                    Button tmpButton = findViewById(getResources().getIdentifier("bttn_password_1", "id", getPackageName()));

                    if (String.valueOf(tmpButton.getTag()).contains("-")) {
                        String[] elementiArray = String.valueOf(tmpButton.getTag()).split("-");

                        tmpButton.setText("");
                        tmpButton.setTag(elementiArray[0]);
                        // The letter that filled the slot goes back to the answers.
                        findViewById(getResources().getIdentifier(elementiArray[1], "id", getPackageName())).setVisibility(View.VISIBLE);
                    }

                    // The tag now holds only the correct character, shown upper-cased. Disabling
                    // the slot stops taps on it, and assegnaLetteraAPassword skips it because it
                    // is not empty.
                    tmpButton.setText(String.valueOf(tmpButton.getTag()).toUpperCase());
                    tmpButton.setEnabled(false);

                    break;
                case scopriCasellaCentrale:

                    // Integer half of the length: 7 and 6 both give slot 3, since slot names start
                    // at 1.
                    int indiceLettera = dossierCorrente.password.passwordFinale.length() / 2;

                    tmpButton = findViewById(getResources().getIdentifier("bttn_password_" + String.valueOf(indiceLettera), "id", getPackageName()));

                    if (String.valueOf(tmpButton.getTag()).contains("-")) {
                        String[] elementiArray = String.valueOf(tmpButton.getTag()).split("-");

                        tmpButton.setText("");
                        tmpButton.setTag(elementiArray[0]);
                        // The letter that filled the slot goes back to the answers.
                        findViewById(getResources().getIdentifier(elementiArray[1], "id", getPackageName())).setVisibility(View.VISIBLE);
                    }

                    tmpButton.setText(String.valueOf(tmpButton.getTag()).toUpperCase());
                    tmpButton.setEnabled(false);

                    break;
                case scopriCasellaFinale:

                    // The last slot is named after the length: a 7-character password gives
                    // "bttn_password_7".
                    indiceLettera = dossierCorrente.password.passwordFinale.length();

                    tmpButton = findViewById(getResources().getIdentifier("bttn_password_" + String.valueOf(indiceLettera), "id", getPackageName()));

                    if (String.valueOf(tmpButton.getTag()).contains("-")) {
                        String[] elementiArray = String.valueOf(tmpButton.getTag()).split("-");

                        tmpButton.setText("");
                        tmpButton.setTag(elementiArray[0]);
                        // The letter that filled the slot goes back to the answers.
                        findViewById(getResources().getIdentifier(elementiArray[1], "id", getPackageName())).setVisibility(View.VISIBLE);
                    }

                    tmpButton.setText(String.valueOf(tmpButton.getTag()).toUpperCase());
                    tmpButton.setEnabled(false);

                    break;
            }
        }
    }

    /**
     * No ad here: the action is recorded as 1 and the help dialog opens at once.
     */
    public void ContentDialogAiuti_Visualizza_fase1() {

            azioneSelezionata = 1;
            ContentDialogAiuti_Visualizza_fase2();


    }
    /**
     * The height is the display height divided by the factor, not multiplied: 1920 px / 1.2 gives
     * 1600 px, and / 1.6 gives 1200 px.
     */
    public void adattaLinerLayoutContent(LinearLayout elementoDaAdattare, double percentualeScreenHeight)
    {
        double Altezza = MainActivity.heightDisplay;
        elementoDaAdattare.getLayoutParams().height = (int) (Altezza / percentualeScreenHeight);
        elementoDaAdattare.requestLayout();
    }

    /**
     * Builds the help dialog. Closing it by any route calls onDismiss, which applies the help
     * queued in listaAiutiAttivati. The exit button is 80% as wide as the password grid.
     */
    public void ContentDialogAiuti_Visualizza_fase2() {

        dialog = new Dialog(PageGame.context);
        dialog.setContentView(R.layout.contentdialog_aiuti);
        dialog.setTitle(MainActivity.context.getString(R.string.carta_aiuto_titolo));
        dialog.setOnDismissListener(this);

        LinearLayout contentDialogAiuti = dialog.findViewById(R.id.contentDialogAiuti);

        adattaLinerLayoutContent(contentDialogAiuti, 1.2);

        Button bttnEsci = dialog.findViewById(R.id.bttnEsci);
        bttnEsci.getLayoutParams().width = (int) (gridPassword.getWidth() * 0.8);



        final ListView lstAiuti = dialog.findViewById(R.id.lstAiuti);

        final ArrayList<Aiuto> listaAiuti = generaAiuti();

        adapterSelezioneAiuto adbSA = new adapterSelezioneAiuto(PageGame.this, 0, listaAiuti);

        try {
            lstAiuti.setAdapter(adbSA);
        } catch (Exception ex) {
        }

        bttnEsci.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        lstAiuti.setOnItemClickListener(new ListView.OnItemClickListener() {
            // The video help is free and queued at once. A paid help is queued only if stored XP
            // covers its price: 50 XP and price 20 leave 30, add 20 to "puntiXP_Usati" and add one
            // to "aiutiUsati". Short of XP, an alert offers PagePotenziamenti and the dialog stays
            // open.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Aiuto aiuto = listaAiuti.get(position);
                int punti_XP = appSettings.getset_integer(PageGame.context, "puntiXP", 0, false, 0);

                if (aiuto.tipo == tipoAiuto.videoXP) {
                    listaAiutiAttivati.add(aiuto);
                    dialog.dismiss();
                } else {
                    if (punti_XP >= aiuto.prezzo) {
                        int PotenziamentoXP = punti_XP - aiuto.prezzo;
                        appSettings.getset_integer(PageGame.context, "puntiXP", 0, true, PotenziamentoXP);

                        // The same variable is reused for the running total of XP spent.
                        PotenziamentoXP = appSettings.getset_integer(PageGame.context, "puntiXP_Usati", 0, false, 0);
                        PotenziamentoXP = PotenziamentoXP + aiuto.prezzo;
                        appSettings.getset_integer(PageGame.context, "puntiXP_Usati", 0, true, PotenziamentoXP);

                        int NumeroAiuti = appSettings.getset_integer(PageGame.context, "aiutiUsati", 0, false, 0);
                        NumeroAiuti++;
                        appSettings.getset_integer(PageGame.context, "aiutiUsati", 0, true, NumeroAiuti);

                        listaAiutiAttivati.add(aiuto);
                        dialog.dismiss();
                    } else {
                        String TitoloSummary = PageGame.context.getString(R.string.BottomBar_VoceEsperienza);
                        String sSummary = PageGame.context.getString(R.string.Messaggio_Store_Acquisto_XP_Insufficiente);
                        new AlertDialog.Builder(PageGame.context)
                                .setTitle(TitoloSummary)
                                .setMessage(sSummary)
                                .setPositiveButton(PageGame.context.getString(R.string.Messaggio_VisitaStore_Acquistami_OK), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        Intent VaiA = new Intent(PageGame.context, PagePotenziamenti.class);
                                        safedk_PageGame_startActivity(PageGame.this, VaiA);

                                    }
                                })
                                .setNegativeButton(PageGame.context.getString(R.string.Messaggio_VisitaStore_Acquistami_Cancella), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();

                    }
                }
            }
        });

        dialog.show();

    }

    /**
     * Shows the outcome of an attempt. A precision other than 100 takes the failure layout and
     * adds tentativo or fallito; 100 takes the success layout, awards XP and adds risolto. It
     * reads tentativiUsati before validaRisposta resets it.
     */
    public void ContentDialogEsito_Visualizza(final double precisione, final double somiglianza) {

        dialog = new Dialog(PageGame.context);
        dialog.setContentView(R.layout.contentdialog_esito);
        dialog.setOnDismissListener(this);

        LinearLayout contenitoreEsito = dialog.findViewById(R.id.contenitoreEsito);

        adattaLinerLayoutContent(contenitoreEsito,1.6);

        TextView lblTitolo = dialog.findViewById(R.id.lblTitolo);

        TextView lblDescrizione = dialog.findViewById(R.id.lblDescrizione);
        Button bttnContinua = dialog.findViewById(R.id.bttnContinua);

        ImageView imgAdvert = dialog.findViewById(R.id.imgAdvert);

        TextView lblEtiCampo1 = dialog.findViewById(R.id.lblEtiCampo1);
        TextView lblEtiCampo2 = dialog.findViewById(R.id.lblEtiCampo2);
        TextView lblEtiCampo3 = dialog.findViewById(R.id.lblEtiCampo3);
        TextView lblEtiCampo4 = dialog.findViewById(R.id.lblEtiCampo4);
        TextView lblEtiCampo5 = dialog.findViewById(R.id.lblEtiCampo5);

        TextView lblValoreCampo1 = dialog.findViewById(R.id.lblValoreCampo1);
        TextView lblValoreCampo2 = dialog.findViewById(R.id.lblValoreCampo2);
        TextView lblValoreCampo3 = dialog.findViewById(R.id.lblValoreCampo3);
        TextView lblValoreCampo4 = dialog.findViewById(R.id.lblValoreCampo4);
        TextView lblValoreCampo5 = dialog.findViewById(R.id.lblValoreCampo5);

        Button bttn_campo3 = dialog.findViewById(R.id.bttn_campo3);
        Button bttn_campo4 = dialog.findViewById(R.id.bttn_campo4);

        lblTitolo.setText("DOSSIER");



        lblEtiCampo1.setText(MainActivity.context.getString(R.string.tentativi_rimasti));
        lblValoreCampo1.setText(String.valueOf(tentativiUsati) + "/" + String.valueOf(dossierCorrente.tentativiMAX));
        lblEtiCampo2.setText(MainActivity.context.getString(R.string.aiuti_usati));
        lblValoreCampo2.setText(String.valueOf(aiutiUsati) + "/" + String.valueOf(dossierCorrente.aiutiMAX));

        // Any precision other than exactly 100 takes the failure layout, even if the typed text
        // matched.
        if (precisione != 100.0f) {

            if (usaEffSonori) {
                mp = MediaPlayer.create(getApplicationContext(), R.raw.access_denied);
                mp.setVolume(0.5f, 0.5f);
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                mp.start();
            }
            dialog.setTitle(MainActivity.context.getString(R.string.accesso_non_riuscito));

            lblEtiCampo3.setText(MainActivity.context.getString(R.string.precisione) + " %");
            lblEtiCampo4.setText(MainActivity.context.getString(R.string.somiglianza) + " %");

            lblValoreCampo3.setText(String.format("%.1f", precisione) + " %");
            lblValoreCampo4.setText(String.format("%.1f", somiglianza) + " %");

            lblTitolo.setTextColor(Color.RED);
            lblEtiCampo1.setTextColor(Color.RED);
            lblEtiCampo2.setTextColor(Color.RED);
            lblEtiCampo3.setTextColor(Color.RED);
            lblEtiCampo4.setTextColor(Color.RED);
            lblEtiCampo5.setTextColor(Color.RED);
            bttnContinua.setTextColor(Color.RED);
            bttnContinua.setBackgroundResource(R.drawable.sfondo_pulsante_errore);

            bttn_campo3.setTextColor(Color.RED);
            bttn_campo3.setBackgroundResource(R.drawable.sfondo_pulsante_errore);

            bttn_campo4.setTextColor(Color.RED);
            bttn_campo4.setBackgroundResource(R.drawable.sfondo_pulsante_errore);

            // The fifth row is used only for the success total.
            lblEtiCampo5.setVisibility(View.GONE);
            lblValoreCampo5.setVisibility(View.GONE);

            imgAdvert.setBackgroundResource(Utility.getDrawableDaChiaveRisorsaFile("access_denied", context));
            contenitoreEsito.setBackgroundResource(Utility.getDrawableDaChiaveRisorsaFile("griglia_rossa", context));
            lblDescrizione.setText(MainActivity.context.getString(R.string.password_sbagliata));

            // With tentativiMAX 3, misses one to three are plain attempts and the fourth fails the
            // dossier, shows its password and adds one to the stored "dossierErrati".
            if (tentativiUsati > dossierCorrente.tentativiMAX) {
                listaEsiti.add(tipoEsito.fallito);
                lblDescrizione.setText(MainActivity.context.getString(R.string.password_sbagliata) + MainActivity.context.getString(R.string.password_tentativi_superati) + dossierCorrente.password.passwordFinale.toUpperCase());

                int dossierErrati = appSettings.getset_integer(PageGame.context, "dossierErrati", 0, false, 0);
                dossierErrati++;
                appSettings.getset_integer(PageGame.context, "dossierErrati", 0, true, dossierErrati);
            } else {
                listaEsiti.add(tipoEsito.tentativo);
            }

        } else {
            lblDescrizione.setText(MainActivity.context.getString(R.string.password_corretta));
            listaEsiti.add(tipoEsito.risolto);

            if (usaEffSonori) {
                mp = MediaPlayer.create(getApplicationContext(), R.raw.access_granted);

                mp.setVolume(0.5f, 0.5f);
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    public void onCompletion(MediaPlayer mp) {
                        mp.release();

                    }
                });
                mp.start();
            }


            // Solved dossiers are also counted across games in settings.
            int dossierEsatti = appSettings.getset_integer(PageGame.context, "dossierEsatti", 0, false, 0);
            dossierEsatti++;
            appSettings.getset_integer(PageGame.context, "dossierEsatti", 0, true, dossierEsatti);

            dialog.setTitle(MainActivity.context.getString(R.string.accesso_riuscito));
            lblEtiCampo1.setTextColor(Color.WHITE);
            lblEtiCampo2.setTextColor(Color.WHITE);

            // With livelloDifficoltà 1: livelloDossier 3, XP 6; with tentativiMAX 5 and 1 miss,
            // the bonus is ((4/2)·3)/2 = 3 in integer steps, for 9 in total.
            int livelloDossier = partita.livelloDifficoltà + 2;
            int PuntiXP = livelloDossier * 2;
            int Bonus = (((dossierCorrente.tentativiMAX - tentativiUsati) / 2) * livelloDossier) / 2;
            int TotalePuntiXP = PuntiXP + Bonus;

            // Only the total, bonus included, is passed on to be stored.
            CaricaModuli.aggiornaPuntiXP(TotalePuntiXP, PageGame.context);

            lblEtiCampo3.setText("XP");
            lblValoreCampo3.setText(String.valueOf(PuntiXP));

            lblEtiCampo4.setText("BONUS");
            lblValoreCampo4.setText(String.valueOf(Bonus));

            lblEtiCampo5.setText(MainActivity.context.getString(R.string.totale).toUpperCase());
            lblValoreCampo5.setText(String.valueOf(TotalePuntiXP));

            // The precision help button has nothing to explain after a solve; the bonus button
            // shows tip_7 instead.
            bttn_campo3.setVisibility(View.INVISIBLE);
            imgAdvert.setBackgroundResource(Utility.getDrawableDaChiaveRisorsaFile("access_granted", context));
        }

        bttn_campo3.setOnClickListener(new View.OnClickListener() {
            // precisione is captured in the listener, so the button matches the layout chosen
            // above.
            public void onClick(View v) { //PRECISIONE
                if (precisione != 100.0f) {
                    String TitoloSummary = PageGame.context.getString(R.string.precisione);
                    String sSummary = PageGame.context.getString(R.string.precisione_spiegazione);
                    OkDialog.getMessaggioPulsanteOK(PageGame.context, TitoloSummary, sSummary).show();
                }
            }
        });

        bttn_campo4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { //SOMIGLIANZA -- BONUS
                if (precisione != 100.0f) {
                    String TitoloSummary = PageGame.context.getString(R.string.somiglianza);
                    String sSummary = PageGame.context.getString(R.string.somiglianza_spiegazione);


                    OkDialog.getMessaggioPulsanteOK(PageGame.context, TitoloSummary, sSummary).show();
                } else {
                    String TitoloSummary = "BONUS";
                    String sSummary = PageGame.context.getString(R.string.tip_7);
                    OkDialog.getMessaggioPulsanteOK(PageGame.context, TitoloSummary, sSummary).show();
                }
            }
        });

        bttnContinua.setText(MainActivity.context.getString(R.string.pulsante_continua));

        bttnContinua.setOnClickListener(new View.OnClickListener() {
            // After a miss or a failed dossier the auto-promotion popup may show. When showpopup
            // returns false the dialog is closed here; otherwise the popup's go and close
            // callbacks close it and set firedAutoPromotion. A solved dossier or an empty outcome
            // list closes it at once.
            public void onClick(View v) {

                if (listaEsiti.size() > 0) {
                    if (listaEsiti.get(0) == tipoEsito.fallito || listaEsiti.get(0) == tipoEsito.tentativo) {
                        int numeroAvviiDataBot = appSettings.getset_integer(MainActivity.context, "numeroAvviiDataBot", 0, false, 0);
                        String currentLanguage = CulturaManager.getCurrentLanguageCode(PageGame.this);
                        if (!AutoPromote.getInstance().showpopup(PageGame.this, numeroAvviiDataBot, "T2", currentLanguage, new AutopromotePopup.PopupAutopromotionListener() {
                            // The store app link is tried first; if no app handles it, the same
                            // package page opens by web address.
                            @Override
                            public void go(String pkg) {
                                dialog.dismiss();
                                firedAutoPromotion = true;

                                Uri uri = Uri.parse("market://details?id=" + pkg);
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                                // To count with Play market backstack, After pressing back button,
                                // to taken back to our application, we need to add following flags to intent.
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                                // The wrapper calls startActivity, whose ActivityNotFoundException
                                // reaches the catch below.
                                try {
                                    safedk_PageGame_startActivity(PageGame.this, goToMarket);
                                } catch (ActivityNotFoundException e) {

                                    safedk_PageGame_startActivity(PageGame.this, new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg)));

                                }
                            }

                            @Override
                            public void close() {
                                dialog.dismiss();
                                firedAutoPromotion = true;

                            }
                        })) {

                            dialog.dismiss();
                        }
                    } else {

                        dialog.dismiss();

                    }
                } else {
                    dialog.dismiss();
                }


            }
        });

        dialog.show();

    }

    /**
     * *******************************************************************************************************************************************************************************************************************************************************************
     * FINE METODI GESTIONE SCHERMATA
     */



    public void bttn_lettera_11_Click(View v) {
        // Each answer button's click handler passes its own resource name,
        // "bttn_lettera_<column><row>", which assegnaLetteraAPassword records in the slot's tag.
        assegnaLetteraAPassword("bttn_lettera_11");
    }

    public void bttn_lettera_12_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_12");
    }

    public void bttn_lettera_13_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_13");
    }

    public void bttn_lettera_21_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_21");
    }

    public void bttn_lettera_22_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_22");
    }

    public void bttn_lettera_23_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_23");
    }

    public void bttn_lettera_31_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_31");
    }

    public void bttn_lettera_32_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_32");
    }

    public void bttn_lettera_33_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_33");
    }

    public void bttn_lettera_41_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_41");
    }

    public void bttn_lettera_42_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_42");
    }

    public void bttn_lettera_43_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_43");
    }

    public void bttn_lettera_51_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_51");
    }

    public void bttn_lettera_52_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_52");
    }

    public void bttn_lettera_53_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_53");
    }

    public void bttn_lettera_61_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_61");
    }

    public void bttn_lettera_62_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_62");
    }

    public void bttn_lettera_63_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_63");
    }

    public void bttn_lettera_71_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_71");
    }

    public void bttn_lettera_72_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_72");
    }

    public void bttn_lettera_73_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_73");
    }

    public void bttn_lettera_81_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_81");
    }

    public void bttn_lettera_82_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_82");
    }

    public void bttn_lettera_83_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_83");
    }

    public void bttn_lettera_91_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_91");
    }

    public void bttn_lettera_92_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_92");
    }

    public void bttn_lettera_93_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_93");
    }

    public void bttn_lettera_101_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_101");
    }

    public void bttn_lettera_102_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_102");
    }

    public void bttn_lettera_103_Click(View v) {
        assegnaLetteraAPassword("bttn_lettera_103");
    }

    public void bttn_password_1_Click(View v) {
        // Each slot's click handler passes its own resource name "bttn_password_<n>" to
        // gestionePulsantePassword.
        gestionePulsantePassword("bttn_password_1");
    }

    public void bttn_password_2_Click(View v) {
        gestionePulsantePassword("bttn_password_2");
    }

    public void bttn_password_3_Click(View v) {
        gestionePulsantePassword("bttn_password_3");
    }

    public void bttn_password_4_Click(View v) {
        gestionePulsantePassword("bttn_password_4");
    }

    public void bttn_password_5_Click(View v) {
        gestionePulsantePassword("bttn_password_5");
    }

    public void bttn_password_6_Click(View v) {
        gestionePulsantePassword("bttn_password_6");
    }

    public void bttn_password_7_Click(View v) {
        gestionePulsantePassword("bttn_password_7");
    }

    public void bttn_password_8_Click(View v) {
        gestionePulsantePassword("bttn_password_8");
    }

    public void bttn_password_9_Click(View v) {
        gestionePulsantePassword("bttn_password_9");
    }

    public void bttn_password_10_Click(View v) {
        gestionePulsantePassword("bttn_password_10");
    }

    /**
     * All navigation in this activity goes through here. A null intent is ignored; any other
     * intent is started on the activity.
     */
    public static void safedk_PageGame_startActivity(PageGame activity, Intent intent) {
        // The call is logged before the null check, so a null intent is logged too.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/talbeto/hackbot/PageGame;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
