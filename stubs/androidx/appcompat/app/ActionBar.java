// Stand-in for AndroidX AppCompat's ActionBar: forwards the calls the app makes to the platform action bar.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
    private final android.app.ActionBar barra;

    ActionBar(android.app.ActionBar barra) {
        this.barra = barra;
    }

    public void setBackgroundDrawable(Drawable d) { barra.setBackgroundDrawable(d); }
    public void setStackedBackgroundDrawable(Drawable d) { barra.setStackedBackgroundDrawable(d); }
    public void setTitle(CharSequence titolo) { barra.setTitle(titolo); }
    public void setDisplayShowHomeEnabled(boolean mostra) { barra.setDisplayShowHomeEnabled(mostra); }
    public void setIcon(int resId) { barra.setIcon(resId); }
    public void hide() { barra.hide(); }
}
