// Stand-in for AndroidX lifecycle-process: the whole app's lifecycle, STARTED while at least one activity is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidX, this owner never reaches RESUMED, moves to CREATED as soon as the last activity
 * stops instead of after a short delay, and notifies only DefaultLifecycleObserver instances.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner istanza;
    private final List<LifecycleObserver> osservatori = new ArrayList<>();
    private Lifecycle.State stato = Lifecycle.State.CREATED;
    private int attivitaAvviate = 0;
    private Application applicazione;

    private final Lifecycle lifecycle = new Lifecycle() {
        // Unlike LifecycleRegistry, adding an observer does not catch it up to the current state,
        // so one added while STARTED gets no onStart.
        @Override public void addObserver(LifecycleObserver o) { osservatori.add(o); }
        @Override public void removeObserver(LifecycleObserver o) { osservatori.remove(o); }
        @Override public Lifecycle.State getCurrentState() { return stato; }
    };

    // One owner per process; Robolectric starts a new Application for each test, and a new owner follows it.
    public static synchronized ProcessLifecycleOwner get() {
        Application app = applicazioneCorrente();
        if (istanza == null || istanza.applicazione != app) {
            istanza = new ProcessLifecycleOwner();
            istanza.applicazione = app;
            istanza.segui(app);
        }
        return istanza;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private static Application applicazioneCorrente() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void segui(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity a) {
                if (attivitaAvviate++ == 0) {
                    stato = Lifecycle.State.STARTED;
                    for (LifecycleObserver o : new ArrayList<>(osservatori))
                        if (o instanceof DefaultLifecycleObserver) ((DefaultLifecycleObserver) o).onStart(ProcessLifecycleOwner.this);
                }
            }
            @Override public void onActivityStopped(Activity a) {
                if (--attivitaAvviate == 0) {
                    stato = Lifecycle.State.CREATED;
                    for (LifecycleObserver o : new ArrayList<>(osservatori))
                        if (o instanceof DefaultLifecycleObserver) ((DefaultLifecycleObserver) o).onStop(ProcessLifecycleOwner.this);
                }
            }
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }
}
