/*
 * Reads the game results from the extras of the launching intent and writes each one into its
 * TextView, showing 0 for a missing number and No for a missing ranked flag. The native ad is
 * requested through MyApplication when the screen is created and released through it when the
 * screen is destroyed.
 */
package com.talbeto.hackbot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;


/**
 * End of a game: shows the six values PageGame.vaiAiPunteggi_fase2 sends, a native ad and a button
 * back to the menu.
 */
public class PageScore extends CulturaAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_score);

        Intent intent = getIntent();
        // These extra keys must match the ones the sending screen puts, including the accented
        // letter.
        scriviValore(R.id.txtLivelloDifficolta, intent.getIntExtra("livelloDifficoltà", 0));
        scriviValore(R.id.txtNumDossier, intent.getIntExtra("numListaDossier", 0));
        scriviValore(R.id.txtDossierIndovinati, intent.getIntExtra("numDossierIndovinati", 0));
        scriviValore(R.id.txtDossierSbagliati, intent.getIntExtra("numDossierSbagliati", 0));
        scriviValore(R.id.txtTentativiRimasti, intent.getIntExtra("numTentativiRimasti", 0));

        boolean partitaClassificata = intent.getBooleanExtra("partitaClassificata", false);
        ((TextView) findViewById(R.id.txtPartitaClassificata)).setText(partitaClassificata ? R.string.PageScore_Si : R.string.PageScore_No);

        ((MyApplication) getApplication()).nativeGoogleAd_Show(findViewById(R.id.nativeTemplate));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((MyApplication) getApplication()).nativeGoogleAd_onDestroy();
    }

    /**
     * The number is turned into text first, because setText with an int is taken as a string
     * resource id.
     */
    private void scriviValore(int idVista, int valore) {
        ((TextView) findViewById(idVista)).setText(String.valueOf(valore));
    }

    public void bttnMenu_Click(View v) {
        // A new menu is started and this screen is finished, so Back does not lead back to the
        // score.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
