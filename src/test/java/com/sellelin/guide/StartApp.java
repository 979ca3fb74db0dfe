package com.sellelin.guide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the app from its launcher against the
 * stand-in server and writes the texts of the screen it reaches, and a picture of it, under target/start.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends GuideTestBase {

	@Test
	public void start() throws Exception {
		MainActivity main = startApp();
		View screen = content(main);
		File dir = new File("target/start");
		dir.mkdirs();
		String shown = texts(screen);
		Files.write(new File(dir, "screen.txt").toPath(), shown.getBytes(StandardCharsets.UTF_8));
		System.out.println("Reached " + main.getClass().getSimpleName() + ", menu entry " + main.getCurrentTabIndex() + ":\n" + shown);
		try {
			Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(picture));
			try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		} catch (RuntimeException | LinkageError e) {
			System.out.println("No picture on this machine: " + e);
		}
	}
}
