package com.talbeto.hackbot;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: each one runs in the language stored under IDCultura.
 */
public class CulturaAppCompatActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(CulturaManager.retrieveStoredLanguage(base));
    }
}
