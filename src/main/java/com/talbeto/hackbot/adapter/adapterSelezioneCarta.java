/*
 * Binds one CartaDossier to a row. A new row is inflated only when none is recycled. The card's
 * immagine name is looked up as a drawable id each time the row is bound, and titolo and tipologia
 * go into the row's two text views.
 */
package com.talbeto.hackbot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbeto.hackbot.R;
import com.talbeto.hackbot.model.droid.CartaDossier;
import com.talbeto.hackbot.model.droid.Utility;

import java.util.ArrayList;

/**
 * One card of the dossier: its image (a drawable named by the card), title and type. The
 * resource argument is ignored: the row layout is riga_selezione_carta.
 */
public class adapterSelezioneCarta extends ArrayAdapter<CartaDossier> {

    public adapterSelezioneCarta(Context context, int resource, ArrayList<CartaDossier> listaCarte) {
        // Passing the fixed layout keeps ArrayAdapter's own layout in step with the one getView
        // inflates.
        super(context, R.layout.riga_selezione_carta, listaCarte);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the layout, so it is filled again instead of inflated; every
        // field is set on each call, so no earlier card's data stays on it.
        View riga = convertView;
        if (riga == null) {
            riga = LayoutInflater.from(getContext()).inflate(R.layout.riga_selezione_carta, parent, false);
        }
        CartaDossier carta = getItem(position);

        ImageView imgCarta = riga.findViewById(R.id.imgCarta);
        // getIdentifier returns 0 when no drawable carries the card's immagine name.
        imgCarta.setImageResource(Utility.getDrawableDaChiaveRisorsaFile(carta.immagine, getContext()));
        ((TextView) riga.findViewById(R.id.txtTitoloCarta)).setText(carta.titolo);
        ((TextView) riga.findViewById(R.id.txtTipologiaCarta)).setText(carta.tipologia);
        return riga;
    }
}
