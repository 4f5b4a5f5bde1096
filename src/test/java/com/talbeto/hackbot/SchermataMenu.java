package com.talbeto.hackbot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command of the README (not part of the test run): Robolectric creates MyApplication
 * from the manifest, opens MainActivity and saves a PNG of its screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchermataMenu {
    @Test
    public void avvia() throws Exception {
        View schermo = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        Bitmap immagine = Bitmap.createBitmap(schermo.getWidth(), schermo.getHeight(), Bitmap.Config.ARGB_8888);
        schermo.draw(new Canvas(immagine));
        File png = new File(System.getProperty("schermata", "target/menu.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            immagine.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen saved to " + png);
    }
}
