package com.talbeto.hackbot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talbeto.hackbot.R;
import com.talbeto.hackbot.model.droid.Aiuto;
import com.talbeto.hackbot.model.droid.Utility;

import java.util.ArrayList;

/**
 * One help of the help dialog: its title (the string "aiuto_" + its type) and its price in XP.
 * The resource argument is ignored: the row layout is riga_selezione_aiuto.
 */
public class adapterSelezioneAiuto extends ArrayAdapter<Aiuto> {

    public adapterSelezioneAiuto(Context context, int resource, ArrayList<Aiuto> listaAiuti) {
        super(context, R.layout.riga_selezione_aiuto, listaAiuti);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View riga = convertView;
        if (riga == null) {
            riga = LayoutInflater.from(getContext()).inflate(R.layout.riga_selezione_aiuto, parent, false);
        }
        Aiuto aiuto = getItem(position);

        ((TextView) riga.findViewById(R.id.txtTitoloAiuto)).setText(Utility.getValoreDaChiaveRisorsaFile("aiuto_" + aiuto.tipo.name(), getContext()));
        ((TextView) riga.findViewById(R.id.txtPrezzoAiuto)).setText(aiuto.prezzo + " XP");
        return riga;
    }
}
