/*
 * Describes a file to upload along with its MIME type, and builds a remote name of the form
 * baseName-seconds.extension.
 */
package co.evmetec;

import java.io.File;

public final class UploadableFile {

    public final File file;
    public final String baseName;
    public final String mimeType;
    public final String timestamp;

    public UploadableFile(File file, String baseName, String mimeType) {
        this.file = file;
        this.baseName = baseName;
        this.mimeType = mimeType;
        // The timestamp is epoch seconds taken at construction, so the generated name stays the
        // same for the whole life of the object.
        timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    }

    public final String getFileExtension() {
        if (mimeType == null) {
            return null;
        }
        // Substring checks run in order, so image/jpg and image/jpeg both map to jpeg, and any
        // type not listed gives null.
        if (mimeType.contains("pdf")) {
            return "pdf";
        }
        if (mimeType.contains("jpg")) {
            return "jpeg";
        }
        if (mimeType.contains("jpeg")) {
            return "jpeg";
        }
        if (mimeType.contains("png")) {
            return "png";
        }

        return null;
    }

    public final String getFileName() {
        return mimeType == null ? baseName + "-" + timestamp : baseName + "-" + timestamp + "." + getFileExtension();
    }
}
