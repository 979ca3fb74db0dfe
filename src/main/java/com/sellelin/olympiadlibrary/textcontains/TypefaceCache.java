/*
 * Loads font raw resources into Typeface objects and keeps them per resource id in a static map.
 * On a miss, loadTypeface copies the raw resource into a private file, builds the typeface from
 * that file's path and then deletes the file. Any exception gives Typeface.DEFAULT, which is also
 * cached, so a failing id is never retried.
 */
package com.sellelin.olympiadlibrary.textcontains;

import android.content.Context;
import android.graphics.Typeface;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

	/**
	 * The map is static, so entries last as long as the class and every view shares them.
	 */
	private static Map<Integer, Typeface> typefaceCache = new HashMap<Integer, Typeface>();
	
	public static Typeface getTypeface(int fontId, Context context) {
		// containsKey is checked rather than a null get, so a cached fallback is returned instead
		// of being reloaded.
		if (!typefaceCache.containsKey(fontId)) {
			Typeface tf = loadTypeface(fontId, context);
			typefaceCache.put(fontId, tf);
		}
		return typefaceCache.get(fontId);
	}

	private static Typeface loadTypeface(int fontId, Context context) {
		Typeface tf;
		try {
			InputStream inputStream = context.getResources().openRawResource(fontId);
			// The file name is the id plus ".raw". For example, id 2131034112 becomes
			// "2131034112.raw" in the app's files directory.
			String fileName = String.valueOf(fontId).concat(".raw");
			try {
				byte[] buffer = new byte[inputStream.available()];
				BufferedOutputStream bos = new BufferedOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
				try {
					// Reads repeat until read returns 0 or -1, so a buffer smaller than the
					// resource only means more rounds.
					while (true) {
						int byteCount = inputStream.read(buffer);
						if (byteCount <= 0) break;
						bos.write(buffer, 0, byteCount);
					}
				} finally {
					bos.close();
				}
			} finally {
				inputStream.close();
			}
			String absPath = context.getFilesDir().getAbsolutePath();
			// Typeface.createFromFile needs a real path, which is why the raw stream is first
			// copied to disk.
			tf = Typeface.createFromFile(absPath.concat("/").concat(fileName));
			// The temporary file is removed once the typeface has been built from it.
			context.deleteFile(fileName);
		} catch (Exception e) {
			e.printStackTrace();
			tf = Typeface.DEFAULT;
		}
		return tf;
	}
}
