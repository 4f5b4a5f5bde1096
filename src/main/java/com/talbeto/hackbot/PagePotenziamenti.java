/*
 * Store screen. Buttons are labelled from PACCHETTI_XP in its insertion order, and a click starts
 * the matching purchase through GPlayStore. The XP label is refreshed on resume and whenever
 * GPlayStore reports credited XP. The GPlayStore connection lasts as long as the activity and is
 * closed in onDestroy.
 */
package com.talbeto.hackbot;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Store screen: the stored puntiXP and one button per XP pack of GPlayStore.PACCHETTI_XP.
 */
public class PagePotenziamenti extends CulturaAppCompatActivity implements GPlayStore.GPlayStoreListener {
    /**
     * Index i here pairs with index i of listaSku, so the buttons must follow PACCHETTI_XP's
     * insertion order, and there can be no more buttons than packs.
     */
    private static final int[] ID_PULSANTI = {R.id.bttnPacchetto1, R.id.bttnPacchetto2, R.id.bttnPacchetto3};
    private final List<String> listaSku = new ArrayList<>(GPlayStore.PACCHETTI_XP.keySet());
    TextView lblXPValore;
    GPlayStore mGPlayStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_potenziamenti);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.VerdeChiaro)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.VerdeScuro)));
        actionBar.setTitle(Html.fromHtml("<font color=\"2131099659\">" + getString(R.string.PagePotenziamenti_Titolo) + "</font>"));
        actionBar.setDisplayShowHomeEnabled(true);
        lblXPValore = findViewById(R.id.lblXPValore);
        // For example, the second button is labelled with 1500, the value stored for
        // hackbot_xp_1500.
        for (int i = 0; i < ID_PULSANTI.length; i++) {
            ((Button) findViewById(ID_PULSANTI[i])).setText(
                    getString(R.string.PagePotenziamenti_Pacchetto, GPlayStore.PACCHETTI_XP.get(listaSku.get(i))));
        }
        mGPlayStore = new GPlayStore(this, this);
        inizializza();
    }

    public void inizializza() {
        lblXPValore.setText(String.valueOf(appSettings.getset_integer(getApplicationContext(), "puntiXP", 0, false, 0)));
    }

    public void bttnPacchetto_Click(View vView) {
        for (int i = 0; i < ID_PULSANTI.length; i++) {
            // If a pack's details have not been read yet, or the store does not offer the pack, a
            // short toast is shown instead.
            if (ID_PULSANTI[i] == vView.getId() && !mGPlayStore.acquista(listaSku.get(i)))
                Toast.makeText(this, getString(R.string.PagePotenziamenti_NonDisponibile), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void puntiXPAccreditati() {
        // Called from the consume callback after the XP was stored, so the label re-reads the new
        // total.
        inizializza();
    }

    @Override
    public void onResume() {
        super.onResume();
        inizializza();
    }

    @Override
    protected void onDestroy() {
        mGPlayStore.chiudi();
        super.onDestroy();
    }
}
