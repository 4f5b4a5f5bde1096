/*
 * Lays all of the adapter's views side by side in one LinearLayout inside the scroll view.
 * setAdapter builds every view at once and recycles none. Each click handler reads mListener only
 * when tapped, so the listener can be set before or after setAdapter.
 */
package com.talbeto.hackbot.model.droid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontal row of the adapter's views. setAdapter fills the row once; a tap on a child calls
 * the item listener with that child's position. The listener gets no parent AdapterView (null).
 */
public class HorizontalListView extends HorizontalScrollView {

    /**
     * The scroll view's single child; HorizontalScrollView accepts only one direct child, so every
     * item view is added here.
     */
    private final LinearLayout mContenitore;
    private ListAdapter mAdapter;
    private AdapterView.OnItemClickListener mListener;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContenitore = new LinearLayout(context);
        mContenitore.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContenitore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        // Clears the views of an earlier adapter, so a second setAdapter replaces the row instead
        // of adding to it.
        mContenitore.removeAllViews();
        for (int indice = 0; indice < adapter.getCount(); indice++) {
            // Copied into a final local so each click handler keeps its own index.
            final int posizione = indice;
            View vista = adapter.getView(indice, null, mContenitore);
            vista.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(null, v, posizione, mAdapter.getItemId(posizione));
                    }
                }
            });
            mContenitore.addView(vista);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListener = listener;
    }
}
