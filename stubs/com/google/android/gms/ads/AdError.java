// Stand-in for Google Mobile Ads: an error with code, message and domain.
package com.google.android.gms.ads;

public class AdError {
    private final int codice;
    private final String messaggio;
    private final String dominio;

    public AdError(int code, String message, String domain) {
        codice = code;
        messaggio = message;
        dominio = domain;
    }

    public String getMessage() {
        return messaggio;
    }

    @Override
    public String toString() {
        return "{ Code: " + codice + ", Message: " + messaggio + ", Domain: " + dominio + " }";
    }
}
