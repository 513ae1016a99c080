package co.evmetec;

import android.net.Uri;

import java.io.File;

/**
 * Uri (as text) of a document file the picker copied into the app's own storage.
 */
public final class FileUriUtil {
    private FileUriUtil() {
    }

    public static String getFileUri(File file) {
        return Uri.fromFile(file).toString();
    }
}
