package com.lantemex.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Turns downloaded data into a bitmap; a request without a decoder is decoded as it is.
 */
public class Decoder {

    /**
     * Returns null when the data is no image.
     */
    public Bitmap decode(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
