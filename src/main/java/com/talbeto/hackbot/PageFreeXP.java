/*
 * Screen where the user earns XP, either from a rewarded video ad or from one of four follow
 * links, each adding points to the stored puntiXP total and updating the label. The video path
 * waits one second, asks MyApplication to show a rewarded ad and credits
 * Parametri.VIDEO_XP_REWARD() only from the earnedReward callback. Each follow button stores its
 * FreeXP_* flag as true, then adds 50 or 25 points and opens its link. inizializza reads those
 * flags to disable, hide and strike through buttons already used, and it runs on create, pause and
 * resume, so the label and buttons match the stored state.
 */
package com.talbeto.hackbot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.safedk.android.utils.Logger;
import com.talbeto.hackbot.msg.OkDialog;

public class PageFreeXP  extends CulturaAppCompatActivity {
    Button bttnVideoReward, bttnFacebook, bttnInstagram, bttnTwitter, bttnYouTube,
            BttnXPAiuto;
    TextView lblXPValore, lblXP;
    ImageButton imgFacebook, imgInstagram, imgTwitter, imgYouTube;
    Context context;

    //    START  do, assegna controlli
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_free_xp);
        this.context = this;
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.VerdeChiaro)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.VerdeScuro)));
        actionBar.setTitle(Html.fromHtml("<font color=\"2131099659\">" + getApplicationContext().getString(R.string.PageFreeXP_Titolo) + "</font>"));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        applicaPersonalizzazione();
        bttnVideoReward = findViewById(R.id.bttnVideoReward);
        bttnFacebook = findViewById(R.id.bttnFacebook);
        bttnInstagram = findViewById(R.id.bttnInstagram);
        bttnTwitter = findViewById(R.id.bttnTwitter);
        bttnYouTube = findViewById(R.id.bttnYouTube);

        imgFacebook = findViewById(R.id.imgFacebook);
        imgTwitter = findViewById(R.id.imgTwitter);
        imgInstagram = findViewById(R.id.imgInstagram);
        lblXPValore = findViewById(R.id.lblXPValore);
        lblXP = findViewById(R.id.lblXP);
        imgYouTube = findViewById(R.id.imgYouTube);
        // Runs only after every view above is found, since inizializza writes to all of them.
        inizializza();
    }


    public void assegnaXPVideoReward_fase2(){
        //Prima faccio la vera assegnazione reward e poi eventuale messaggio
        int valXP= appSettings.getset_integer(getApplicationContext(), "puntiXP", 0, false, 0);
        valXP= valXP+ Parametri.VIDEO_XP_REWARD();
        appSettings.getset_integer(getApplicationContext(), "puntiXP", 0, true, valXP);
        // The label is updated before the dialog appears, so the new total is visible behind it.
        lblXPValore.setText(String.valueOf(valXP));
        //Messaggio OK finale
        String messaggio= getApplicationContext().getString(R.string.strumento_aiuto_video_successo).replace("_XXX_", String.valueOf(Parametri.VIDEO_XP_REWARD()));
        OkDialog.getMessaggioPulsanteOK(this, getApplicationContext().getString(R.string.strumento_aiuto_videoxp_titolo),
                messaggio
        ).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_page_free_x, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        return super.onOptionsItemSelected(item);
    }

    public void inizializza(){
        int valXP= appSettings.getset_integer(getApplicationContext(), "puntiXP", 0, false, 0);
        lblXPValore.setText(String.valueOf(valXP));
        // The point values in these texts are separate from the amounts passed to navigaAPagina in
        // the click handlers, so both places must change together.
        bttnFacebook.setText(getApplicationContext().getString(R.string.PageFreeXP_Seguici) + " FACEBOOK +50XP");
        bttnInstagram.setText(getApplicationContext().getString(R.string.PageFreeXP_Seguici) + " INSTAGRAM +50XP");
        bttnTwitter.setText(getApplicationContext().getString(R.string.PageFreeXP_Seguici) + " TWITTER +25XP");
        bttnYouTube.setText(getApplicationContext().getString(R.string.PageFreeXP_Seguici) + " YOUTUBE +25XP");
        bttnVideoReward.setText("+50XP PER VIDEO ADS");
        // A true flag means that link has already been used: the button is disabled, its icon
        // hidden and its text struck through. No button is ever enabled again here.
        Boolean mEsitoVal= appSettings.getset_boolean(this, "FreeXP_FaceBook", appSettings.FreeXP_FaceBook_Default, false, null);
        if(mEsitoVal==true){
            this.bttnFacebook.setEnabled(false);
            imgFacebook.setVisibility(View.INVISIBLE);
            this.bttnFacebook.setPaintFlags(bttnFacebook.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        mEsitoVal= appSettings.getset_boolean(this, "FreeXP_Instagram", appSettings.FreeXP_Instagram_Default, false, false);
        if(mEsitoVal==true){
            this.bttnInstagram.setEnabled(false);
            imgInstagram.setVisibility(View.INVISIBLE);
            this.bttnInstagram.setPaintFlags(bttnInstagram.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        mEsitoVal= appSettings.getset_boolean(this, "FreeXP_Twitter", appSettings.FreeXP_Twitter_Default, false, null);
        if(mEsitoVal==true){
            this.bttnTwitter.setEnabled(false);
            imgTwitter.setVisibility(View.INVISIBLE);
            this.bttnTwitter.setPaintFlags(bttnFacebook.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        mEsitoVal= appSettings.getset_boolean(this, "FreeXP_YouTube", appSettings.FreeXP_YouTube_Default, false, null);
        if(mEsitoVal==true){
            this.bttnYouTube.setEnabled(false);
            imgYouTube.setVisibility(View.INVISIBLE);
            this.bttnYouTube.setPaintFlags(bttnYouTube.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public void assegnaXPVideoReward_fase1(){
        ((MyApplication) getApplication()).rewardedGoogleAd_Show(this, new AMob.AdMobRewardedListener() {
            @Override
            public void earnedReward() {
                assegnaXPVideoReward_fase2();
                return;
            }
            @Override
            public void failedToShow() {
                // On failure only a toast is shown, and the XP total stays as it was.
                String errore=  "VIDEO REWARD NOT AVAILABLE, TRY LATER";
                Toast.makeText(context, errore, Toast.LENGTH_SHORT).show();
            }
        });
    };

    public void bttnVideoReward_Click(View vView){
        final int tempo= 1000; //attesa di un secondo prima di mostrare il video
        // new Handler() binds to the looper of the click's thread, the main thread, so the ad
        // request runs on the UI thread after the delay.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                assegnaXPVideoReward_fase1();
            }
        }, tempo);
     }

    public void bttnFacebook_Click(View vView){
        // The used flag is written before points are added and the link is opened, so when the
        // user comes back, inizializza finds it and disables the button.
        appSettings.getset_boolean(this, "FreeXP_FaceBook", appSettings.FreeXP_FaceBook_Default, true, true);
        navigaAPagina(Parametri.url_facebook(), 50);
    }

    public void bttnInstagram_Click(View vView){
        appSettings.getset_boolean(this, "FreeXP_Instagram", appSettings.FreeXP_Instagram_Default, true, true);
        navigaAPagina(Parametri.url_instagram(), 50);
    }

    public void bttnTwitter_Click(View vView){
        appSettings.getset_boolean(this, "FreeXP_Twitter", appSettings.FreeXP_Twitter_Default, true, true);
        navigaAPagina(Parametri.url_twitter(), 25);
    }

    public void bttnYouTube_Click(View vView){
        appSettings.getset_boolean(this, "FreeXP_YouTube", appSettings.FreeXP_YouTube_Default, true, true);
        navigaAPagina(Parametri.url_youtube(), 25);
    }

    private void navigaAPagina(String vUrl, int vQuantiPunti){
        // Adds vQuantiPunti to the stored total, so 200 plus 25 gives 225, shows a toast and
        // updates the label before the link opens.
        int valXP= appSettings.getset_integer(getApplicationContext(), "puntiXP", 0, false, 0);
        valXP= valXP+ vQuantiPunti;
        appSettings.getset_integer(getApplicationContext(), "puntiXP", 0, true, valXP);
        Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.Messaggio_Promo_DroidePotenziato), Toast.LENGTH_SHORT).show();
        lblXPValore.setText(String.valueOf(valXP));
        // The link opens with ACTION_VIEW; leaving and returning to this screen runs onPause and
        // onResume, and both refresh the screen through inizializza.
        safedk_PageFreeXP_startActivity(this, new Intent(Intent.ACTION_VIEW, Uri.parse(vUrl)));
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected void onPause() {
        super.onPause();
        inizializza(); //per aggiornare i punti Aggiunti dai vari reward offerti gratuitamente
    }

    @Override
    public void onResume() {
        super.onResume();
        inizializza(); //per aggiornare i punti Aggiunti dai vari reward offerti gratuitamente
    }

    public static void safedk_PageFreeXP_startActivity(PageFreeXP activity, Intent intent) {
        // Logs the call, returns without action on a null intent and otherwise starts the activity
        // from the given screen.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/talbeto/hackbot/PageFreeXP;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Called from onCreate before the views are looked up; it has an empty body.
     */
    public void applicaPersonalizzazione(){
     }

}
