/*
 * Leaderboard screen: with a network connection it shows a progress dialog, works out the user's
 * id and downloads the ranking with Volley; without one it only shows the no-connection message.
 * Gson parses the response into utenteScore entries, each given its 1-based position, and the
 * first entry whose id matches the user's id sets the user's rank and score. aggiornaClassifica
 * then closes the dialog, fills the ListView through adapterUtenteScore, and writes either the
 * not-ranked message or the rank text. Instance fields carry this state from the network callback
 * to the view update.
 */
package com.talbeto.hackbot;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talbeto.hackbot.model.droid.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PageClassifica extends CulturaAppCompatActivity {
    /**
     * Static, so the last id resolved outlives a single instance of this screen; it keeps its
     * previous value if resolution throws.
     */
    public static String deviceID = "";

    TextView lblDescrizioneRank, lblRankAttuale;

    adapterUtenteScore adbScoreTorneo;

    /**
     * 0 means the user was not found; positions start at 1, so 0 is never a real rank.
     */
    int rankPiuAltoUtente=0, scorePiuAltoUtente=0;

    public ArrayList<utenteScore> listaPunteggi;
     Context context;
     ListView listaTorneo;
     ProgressDialog pDialog;

    //  START  do, assegna controlli
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_classifica);
        this.context = this;
        listaPunteggi = new ArrayList<utenteScore>();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.VerdeChiaro)));
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.VerdeScuro)));
        actionBar.setTitle(Html.fromHtml("<font color=\"2131099659\">" + context.getString(R.string.HF_TitoloClassifica) + "</font>"));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.drawable.ic_barra);
        listaTorneo = findViewById(R.id.lstTorneo);
        lblDescrizioneRank = findViewById(R.id.lblDescrizioneRank);
        lblRankAttuale = findViewById(R.id.lblRankAttuale);
    //VERIFICA CONNESSIONE AL NET
        if(Utility.isNetworkAvailable(context)){
            // pDialog is created only on this branch; in this class the callbacks that dismiss it
            // are reached only through inizializza, which is called only here.
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Loading ....");
            pDialog.show();
            //ora aggiorna ranking
            inizializza();
        }
        else{
            // Looks the label up again if the lookup above returned null, before writing the
            // message.
            if(lblDescrizioneRank==null) lblDescrizioneRank = findViewById(R.id.lblDescrizioneRank);
            lblDescrizioneRank.setText(context.getString(R.string.HF_MessaggioNessunaConnessione));
        }
    }
    //FINE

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
        // The stored account id takes precedence; when it is empty, the temporary id from
        // generaIDTemporaneo is used.
        String mIdUnivoco= appSettings.getset_stringa(context, "Utente_Account", "", false, "");
        try {
            // Any exception here is swallowed and leaves deviceID as it was, empty on first use.
            if(!mIdUnivoco.equals("")) deviceID = mIdUnivoco;
            else deviceID = generaIDTemporaneo();
        } catch (Exception e) {}
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        // The URL joins three string resources: host, then leaderboard path, then "?app=" with the
        // app value.
        String url= getResources().getString(R.string.api_host) + getResources().getString(R.string.api_leader_board) + "?app=" + getResources().getString(R.string.api_app);
        Type listType = new TypeToken<ArrayList<utenteScore>>(){}.getType();
        // Copied into a local so the anonymous callback can compare against the id known when the
        // request was built.
        String rif_utente= deviceID;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //Ora leggi la classifica uno alla volta
                        ArrayList<utenteScore> mListaTemp = new Gson().fromJson(response,listType);
                        //compila l'elenco classifica
                        for(int i=0;i<mListaTemp.size();i++){
                            utenteScore miaClassifica = mListaTemp.get(i);
                            // Position is the 1-based index in the response, so the third entry
                            // gets 3; any position present in the JSON is overwritten.
                            miaClassifica.posizione= (i+1);
                            listaPunteggi.add(miaClassifica);
                            // Only the first match is kept, because the rank must still be 0. If
                            // the user appears at positions 4 and 9, the rank is 4, with that
                            // entry's score.
                            if(miaClassifica.id.equals(rif_utente) && rankPiuAltoUtente==0){
                                rankPiuAltoUtente = miaClassifica.posizione;
                                scorePiuAltoUtente = miaClassifica.score;
                            }
                        }
                        // Volley delivers this callback on the main thread, so the views can be
                        // updated directly.
                        aggiornaClassifica();
                        // One request per queue: its threads stop once it is answered.
                        requestQueue.stop();
                    }
                },
                new Response.ErrorListener()  {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // No leaderboard: the wait ends with the message that it cannot be loaded.
                        pDialog.dismiss();
                        lblDescrizioneRank.setText(context.getString(R.string.HF_MessaggioNessunaConnessione));
                        requestQueue.stop();
                    }
                });
        requestQueue.add(stringRequest);  // add the request to the RequestQueue.
    }

    public void aggiornaClassifica(){
        // Relies on pDialog having been created by the connected branch of onCreate.
        pDialog.dismiss();

        adbScoreTorneo= new adapterUtenteScore(PageClassifica.this, 0, listaPunteggi);
        // Any exception while setting the adapter is swallowed, so the rank labels below are still
        // written.
        try{
            listaTorneo.setAdapter(adbScoreTorneo);
        }
        catch(Exception e){
        }

        //vediamo se l'utente e' in classifica o no
        if (rankPiuAltoUtente==0){
            lblDescrizioneRank.setText(getString(R.string.HF_MessaggioNonSeiInClassifica));
            lblRankAttuale.setText("-");
        }
        else{
            // XXX becomes the score and YYY the rank; a score of 1200 at rank 3 fills them with
            // 1200 and 3.
            lblDescrizioneRank.setText(context.getString(R.string.HF_MessaggioSeiInClassifica)
                    .replace("XXX", String.valueOf(scorePiuAltoUtente))
                    .replace("YYY", String.valueOf(rankPiuAltoUtente)));
            lblRankAttuale.setText(String.valueOf(rankPiuAltoUtente));
        }
    }

    /**
     * Keeps the id stable across launches: reads BT_ID_Temporaneo, and only when that is empty
     * takes Utility.getIdentificativoGoogle and stores it.
     */
    public String generaIDTemporaneo(){
        String devID="";
        //verifica se e' stato già assegnato altrimenti leggi quello nativo di android
        devID= appSettings.getset_stringa(context, "BT_ID_Temporaneo", "", false, "");
        if(devID.equals("")) {
            devID= Utility.getIdentificativoGoogle(context);
            // Writing it back lets later calls skip the lookup and return the same id.
            appSettings.getset_stringa(context, "BT_ID_Temporaneo", "", true, devID);
        }
        return devID;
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
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
