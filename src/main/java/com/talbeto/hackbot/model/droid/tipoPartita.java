/*
 * Game modes; quick games take Livello difficulty, ranked ones Lega.
 */
package com.talbeto.hackbot.model.droid;

public enum tipoPartita {
    rapida, classificata
}
