/*
 * Downloads a URL into a file named fileName inside fileDir by copying the response stream to the
 * file in 1024-byte chunks until the stream ends. Returns the written file, or null after logging
 * the exception message if any step throws.
 */
package com.tallabex.guns.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloader {

    private static final int MEGABYTE = 1024 * 1024;

    public static File downloadFile(String url, String fileName, File fileDir) {

        try {
            File outputFile = new File(fileDir, fileName);
            outputFile.createNewFile();

            URL downloadUrl = new URL(url);

            URLConnection urlConnection = downloadUrl.openConnection();

            urlConnection.connect();
            urlConnection.getContentLength();

            // URL.openStream opens a connection separate from urlConnection; the data is read
            // through it with an 8192-byte buffer.
            InputStream inputStream = new BufferedInputStream(downloadUrl.openStream(),
                    8192);

            OutputStream output = new FileOutputStream(outputFile);

            byte[] data = new byte[1024];

            int count;
            // Only count bytes are written, so a final partial read of, say, 300 bytes writes 300,
            // not 1024.
            while ((count = inputStream.read(data)) != -1) {
                output.write(data, 0, count);
            }

            output.flush();

            output.close();
            inputStream.close();

            return outputFile;
        } catch (Exception e) {
            Log.e("Error: ", e.getMessage());
        }

        // Reached only after an exception, so callers must check for null.
        return null;
    }


}
