package com.talbeto.hackbot.model.droid;

/**
 * A piece of the password: the clue it comes from, its text and the index of its part (0 or 1),
 * which PageGame turns into a slot colour.
 */
public class ValorePassword {
    public Indizio indizio;
    public String valore;
    public int indiceColore;

    public ValorePassword(Indizio indizio, String valore, int indiceColore) {
        this.indizio = indizio;
        this.valore = valore;
        this.indiceColore = indiceColore;
    }
}
