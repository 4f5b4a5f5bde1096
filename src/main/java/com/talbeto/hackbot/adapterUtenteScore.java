package com.talbeto.hackbot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the leaderboard: position, id, score. The row layout is its own, so the resource id
 * the caller passes is not used.
 */
public class adapterUtenteScore extends ArrayAdapter<utenteScore> {

    public adapterUtenteScore(Context context, int resource, ArrayList<utenteScore> lista) {
        super(context, resource, lista);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vRiga = convertView;
        if (vRiga == null) vRiga = LayoutInflater.from(getContext()).inflate(R.layout.adapter_utente_score, parent, false);
        utenteScore mUtente = getItem(position);
        ((TextView) vRiga.findViewById(R.id.lblPosizione)).setText(String.valueOf(mUtente.posizione));
        ((TextView) vRiga.findViewById(R.id.lblIdUtente)).setText(mUtente.id);
        ((TextView) vRiga.findViewById(R.id.lblScore)).setText(String.valueOf(mUtente.score));
        return vRiga;
    }
}
