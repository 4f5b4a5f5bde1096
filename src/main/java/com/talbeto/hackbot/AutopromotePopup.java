/*
 * Builds a non-cancelable promotion dialog from a message's title, text and optional bitmap, and
 * shows it on request. The dialog closes only through its two buttons: No dismisses it and calls
 * close, while Download dismisses it and passes the message's store value to go.
 */
package com.talbeto.hackbot;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

public class AutopromotePopup {
    private final Activity callerActivity;
    private final PopupAutopromotionListener listener;
    private final View popupView;
    /**
     * Package-visible, and used by the click handlers to dismiss the dialog before they notify the
     * listener.
     */
    AlertDialog dialog;

    public AutopromotePopup(final Activity activity, AutoPromote.message message, final PopupAutopromotionListener listener) {
        callerActivity=activity;
        this.listener=listener;

        AlertDialog.Builder builder = new AlertDialog.Builder(callerActivity);
        builder.setCancelable(false);
        LayoutInflater layoutInflater = callerActivity.getLayoutInflater();
        popupView = layoutInflater.inflate(R.layout.contentdialog_autopromote, null);
        builder.setView(popupView);
        dialog = builder.create();

        ((TextView)popupView.findViewById(R.id.lblTitolo)).setText(message.title);
        ((TextView)popupView.findViewById(R.id.lblDescrizione)).setText(message.message);

        ImageView imgAdv = popupView.findViewById(R.id.imgAdvert);
        if (message.imageBmp!=null) {
            // adatto l'immagine al riquadro mantenendo le proporzioni
            int width = message.imageBmp.getWidth();
            // rapport is height over width. A 400x200 bitmap (0.5) in a 300x200 frame gets height
            // 150 and keeps width 300. A 200x400 bitmap (2.0) would need height 600, so the height
            // is capped at 200 and the width becomes 100.
            float rapport = message.imageBmp.getHeight() / (float)width;
            // The frame size comes from the layout params, so this scaling assumes the layout
            // gives the image view explicit pixel sizes.
            float fullW = imgAdv.getLayoutParams().width;
            float fullH = imgAdv.getLayoutParams().height;
            imgAdv.getLayoutParams().height = (int)(fullW * rapport);
            if (imgAdv.getLayoutParams().height>fullH) {
                imgAdv.getLayoutParams().height=(int)fullH;
                imgAdv.getLayoutParams().width=(int)(fullH / rapport);
            }

            imgAdv.setImageBitmap(message.imageBmp);
        }

        popupView.findViewById(R.id.bttnNo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                if (listener!=null)
                    listener.close();
            }
        });
        popupView.findViewById(R.id.bttnDownload).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                if (listener!=null)
                    listener.go(message.store);
            }
        });
    }


    /**
     * The dialog is fully built in the constructor, so this only displays it; listener callbacks
     * follow a button click.
     */
    public void showPopupWindow() {
        dialog.show();
    }




    private byte[] getScaledImage (byte[] data, int w, int h) {
        Bitmap bmOriginal = BitmapFactory.decodeByteArray(data, 0, data.length);

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(
                bmOriginal, w, h, false);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resizedBitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        if (resizedBitmap != bmOriginal) {
            resizedBitmap.recycle();
        }
        bmOriginal.recycle();

        return stream.toByteArray();
    }



    public interface PopupAutopromotionListener {
        void go(String message);
        void close();
    }
}
