/*
 * Lets the user pick a file through a system chooser and turns the result into one output file,
 * imageFile, which is handed to a callback. ImagePicker reserves the output path and a second
 * source path, tempFile, builds the chooser intents, and can be passed between components as a
 * Parcelable. ImageResizeTask takes the returned intent and, on whatever thread runs it, does one
 * of three things. It downsamples and EXIF-rotates an image from tempFile or from the intent's
 * content URI and re-encodes it as JPEG, or it copies a non-image URI byte for byte. Results are
 * posted through a Handler, so the callback runs on the handler's thread, not the worker thread.
 */
package co.evmetec;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.io.IOUtils;

public final class ImagePicker implements Parcelable {

    /**
     * Rebuilds an instance through the Parcel constructor, which must read fields in the same
     * order that writeToParcel writes them.
     */
    public static final Creator<ImagePicker> CREATOR = new Creator<ImagePicker>() {
        @Override
        public ImagePicker createFromParcel(Parcel source) {
            return new ImagePicker(source);
        }

        @Override
        public ImagePicker[] newArray(int size) {
            return new ImagePicker[size];
        }
    };

    /**
     * Not parcelled. The no-argument Handler constructor binds to the Looper of the creating
     * thread, so construction and unparcelling must happen on a thread with a Looper.
     */
    public transient Handler handler;

    /**
     * Interface for delivering the callback
     */
    public interface ImageCallback {
        /**
         * fileUri and mimeType may be null, because they are only set once output has been
         * produced.
         */
        void onImageReady(File resizedImageFile, String fileUri, String mimeType);
    }

    public String title;
    /**
     * Output path shared by the camera intent and ImageResizeTask. Its name is reserved but the
     * file is not left on disk, so it exists only after something writes to it.
     */
    public File imageFile;
    /**
     * Source path for a picked or captured image. run() uses it as the source only when it exists
     * and is non-empty, and compressAndSave deletes it.
     */
    public File tempFile;

    /**
     * accountName must be non-null and, after cleaning, at least three characters long, since
     * File.createTempFile rejects shorter prefixes with IllegalArgumentException.
     */
    public ImagePicker(Context context, String dialogTitle, String accountName) throws IOException {
        title = dialogTitle;

        createImageFile(context);

        // Reserve a temp file name for the picked source image
        File cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        //noinspection ResultOfMethodCallIgnored
        cacheDir.mkdirs();

        // Prefix cleaning example: "My Team's/Docs" becomes "My_Teams_Docs". A null suffix makes
        // createTempFile use ".tmp", and it inserts random digits so the name is unique in the
        // directory.
        tempFile = File.createTempFile(
                accountName.replace("'", "")
                        .replace("/", "_")
                        .replace(" ", "_"), null, cacheDir);
        // Deleting leaves only a unique, unused name, so the exists() test in
        // ImageResizeTask.run() shows whether anything wrote the file afterwards.
        boolean wasFileDeleted = tempFile.delete();

        DebugLog.verbose("ImagePicker", "deleteOldFile" + tempFile.getAbsolutePath() + ":" + wasFileDeleted);
        handler = new Handler();
    }

    /**
     * Runs from the constructor and can be called again to reserve a fresh output name. It
     * replaces imageFile, so intents built earlier keep the URI of the old path.
     */
    public void createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        // Locale.ENGLISH keeps the timestamp digits ASCII whatever the device locale.
        // createTempFile then adds random digits before ".jpg".
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        //noinspection ResultOfMethodCallIgnored
        storageDir.mkdirs();

        imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Same reserve-then-delete step as for tempFile, so the file is created by the camera app
        // or the task, not here.
        boolean wasFileDeleted = imageFile.delete();
        DebugLog.verbose("ImagePicker", "deleteOldpreFile" + imageFile.getAbsolutePath() + ":" + wasFileDeleted);
    }

    /**
     * Task for resizing and saving image
     */
    public static class ImageResizeTask implements Runnable {
        /**
         * handler decides which thread runs the callback and the permission dialog.
         */
        public Handler handler;
        public Context context;
        public Intent intent;
        public ImageCallback imageCallback;
        public File imageFile;
        public File tempFile;

        // out variables needed for callback parameters
        public String fileUri;
        /**
         * Set only by compressAndSave or copyUriToFile. copyUriToFile sets mimeType before
         * copying, so a failed copy can leave mimeType set while fileUri stays null.
         */
        public String mimeType;

        /**
         * This does all the work required to be done on a background thread:
         * <ol>
         * <li>Resize the image from the temp file or the intent's uri and save it as JPEG into imageFile,
         * or copy a non-image uri into imageFile</li>
         * <li>Delete the temporary file after a resize</li>
         * </ol>
         * Then post to caller through the handler.
         */
        @Override
        public void run() {
            // A non-empty tempFile takes precedence over the intent, whatever URI the intent
            // carries.
            if (tempFile.exists() && tempFile.length() > 0) {
                try {
                    resizeFromFile();
                } catch (IOException ioException) {
                    DebugLog.warnWithException("ResizeAndSaveImage", ioException);
                }
            } else if (intent != null && intent.getData() != null) {
                // The resolver's MIME type chooses the branch. A null type goes to the byte copy.
                ContentResolver cR = context.getContentResolver();
                String type = cR.getType(intent.getData());
                // contains("image") matches any type with that substring, such as image/png, and
                // every such type is re-encoded as JPEG.
                if (type != null && type.contains("image")) {
                    try {
                        resizeFromUri(type);
                    } catch (IOException ioException) {
                        DebugLog.warnWithException("ResizeAndSaveImage", ioException);
                    } catch (SecurityException ex) {
                        // Reading the URI was refused. The rationale dialog is posted to the
                        // handler thread and the method returns, so onImageReady is not called on
                        // this path.
                        handler.post(new PermissionRationaleDialog(ImageResizeTask.this));
                        return;
                    }
                } else {
                    try {
                        copyUriToFile();
                    } catch (IOException ioException) {
                        DebugLog.warnWithException("ResizeAndSaveImage", ioException);
                    } catch (SecurityException ex) {
                        handler.post(new PermissionRationaleDialog(ImageResizeTask.this));
                        return;
                    }
                }
            }

            // Posted on every other path, including after logged IOExceptions or when there is no
            // source at all. The callback must therefore cope with an imageFile that was never
            // written and with null fileUri and mimeType.
            handler.post(() -> imageCallback.onImageReady(imageFile, fileUri, mimeType));
        }

        public ImageResizeTask(Handler handler, Context context, Intent intent,
                               ImageCallback imageCallback, File imageFile, File tempFile) {
            super();
            this.handler = handler;
            this.context = context;
            this.intent = intent;
            this.imageCallback = imageCallback;
            this.imageFile = imageFile;
            this.tempFile = tempFile;
        }

        /**
         * Decodes tempFile twice: first only its bounds, to choose a sample size, then the pixels
         * at that reduced size. It then rotates the result to the EXIF orientation and saves it
         * through compressAndSave.
         */
        public void resizeFromFile() throws IOException {
            // Resize it and save into imageFile
            Bitmap resizedBitmap;
            BitmapFactory.Options bmpFactoryOps = new BitmapFactory.Options();
            bmpFactoryOps.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(tempFile.getPath(), bmpFactoryOps);
            int imageWidth = bmpFactoryOps.outWidth;
            int imageHeight = bmpFactoryOps.outHeight;
            int MAX_IMAGE_WIDTH = 720;
            int MAX_IMAGE_HEIGHT = 480;
            // Example: a 4000x3000 image gives ratios 5 and 6, so inSampleSize is 5, which
            // BitmapFactory rounds down to 4, giving 1000x750. Taking the smaller ratio keeps both
            // sides at or above 720x480 when they start there. Smaller images give 0, which the
            // decoder treats as 1.
            int widthRatio = imageWidth / MAX_IMAGE_WIDTH;
            int heightRatio = imageHeight / MAX_IMAGE_HEIGHT;
            bmpFactoryOps.inJustDecodeBounds = false;
            bmpFactoryOps.inSampleSize = Math.min(widthRatio, heightRatio);

            try {
                ExifInterface exif = new ExifInterface(tempFile.getAbsolutePath());
                // Only the three pure rotations are mapped. The default 1 and the mirrored
                // orientations leave rotationDegrees at 0, so mirrored images are saved unflipped.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                int rotationDegrees = 0;
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotationDegrees = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotationDegrees = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotationDegrees = 270;
                        break;
                }
                DebugLog.verbose("ResizeAndSaveImage", "rotation:" + rotationDegrees);
                // If the file cannot be decoded this returns null, and bitmap.getWidth() then
                // throws the NullPointerException caught below.
                Bitmap bitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath(), bmpFactoryOps);
                Matrix matrix = new Matrix();
                if (rotationDegrees != 0f) {
                    matrix.preRotate(rotationDegrees);
                }
                // Applies the matrix to the whole bitmap. For 90 or 270 degrees, width and height
                // swap, and filter=true smooths the resampling.
                resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);

            } catch (IOException ioException) {
                // Reading EXIF failed, so the image is decoded again without rotation. This decode
                // can also return null, which the null check below handles.
                DebugLog.warnWithException("ResizeAndSaveImage", ioException);
                resizedBitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath(), bmpFactoryOps);
            } catch (NullPointerException ex) {
                DebugLog.warnWithException("ResizeAndSaveImage", ex);
                // Nothing is saved on this path, yet run() still posts the callback.
                resizedBitmap = null;
            }

            if (null != resizedBitmap) {
                compressAndSave(resizedBitmap, "jpeg");
            }
        }

        /**
         * Same two-pass decode as resizeFromFile, but from the intent's content URI. A stream is
         * consumed by reading, so each pass opens a new one.
         */
        public void resizeFromUri(String type) throws IOException {
            final String TAG = "ResizeAndSaveImage";
            Bitmap resizedBitmap;
            ContentResolver cR = context.getContentResolver();
            Uri imageUri = intent.getData();

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // openInputStream can throw SecurityException, which run() catches to show the
            // permission dialog.
            InputStream inputStream = cR.openInputStream(imageUri);
            BitmapFactory.decodeStream(inputStream, null, options);
            try {
                inputStream.close();
            } catch (IOException ioException) {
                DebugLog.warnWithException(TAG, ioException);
            }

            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;

            int MAX_IMAGE_WIDTH = 720;
            int MAX_IMAGE_HEIGHT = 480;

            int widthRatio = imageWidth / MAX_IMAGE_WIDTH;
            int heightRatio = imageHeight / MAX_IMAGE_HEIGHT;

            options.inJustDecodeBounds = false;
            // Same sampling rule and numbers as in resizeFromFile.
            options.inSampleSize = Math.min(widthRatio, heightRatio);

            try {
                int rotationDegrees = 0;

                // EXIF is read only on API levels above N (24). On older levels rotationDegrees
                // stays 0 and the image is saved as stored.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    inputStream = cR.openInputStream(imageUri);
                    ExifInterface exif = new ExifInterface(inputStream);
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            rotationDegrees = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            rotationDegrees = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            rotationDegrees = 270;
                            break;
                    }

                }
                // Closes the stream left in inputStream before the pixel decode opens its own.
                InputStream resetInputStream = inputStream;
                if (null != resetInputStream) {
                    try {
                        resetInputStream.close();
                    } catch (IOException e) {
                        DebugLog.warnWithException("ResizeAndSaveImage", e);
                    }
                }
                DebugLog.verbose(TAG, "rotation:" + rotationDegrees);
                // decodeUri opens a fresh stream, because the earlier ones are consumed and
                // closed.
                Bitmap bitmap = decodeUri(cR, imageUri, options);
                Matrix matrix = new Matrix();
                if (rotationDegrees != 0f) {
                    matrix.preRotate(rotationDegrees);
                }
                resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);

            } catch (IOException ioException) {
                DebugLog.warnWithException(TAG, ioException);
                // Fallback after an EXIF failure: decode without rotation. A null result skips
                // saving.
                resizedBitmap = decodeUri(cR, imageUri, options);
            } catch (NullPointerException ex) {
                DebugLog.warnWithException(TAG, ex);
                resizedBitmap = null;
            }

            if (null != resizedBitmap) {
                // The bytes written are JPEG, so mimeType is reported as "image/jpeg".
                compressAndSave(resizedBitmap, "jpeg");
            }
        }

        /**
         * try-with-resources closes the stream even when decoding throws. decodeStream returns
         * null when the data is not a decodable image.
         */
        private static Bitmap decodeUri(ContentResolver cR, Uri uri, BitmapFactory.Options options)
                throws IOException {
            try (InputStream in = cR.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }

        /**
         * Copies the URI's bytes into imageFile unchanged, so imageFile keeps its .jpg name even
         * for other content. tempFile is not touched.
         */
        public void copyUriToFile() throws IOException {
            InputStream is = context.getContentResolver().openInputStream(intent.getData());
            // A null stream becomes an IOException, which run() logs before posting the callback.
            if (is == null) {
                throw new IOException("inputStream == null");
            }

            mimeType = context.getContentResolver().getType(intent.getData());

            try (InputStream input = is; FileOutputStream fos = new FileOutputStream(imageFile)) {
                IOUtils.copy(input, fos);

                fos.flush();
                fos.close();
                // Reached only when the copy completes without an exception, so fileUri is set
                // only for a full copy.
                fileUri = FileUriUtil.getFileUri(imageFile);
            }
        }

        /**
         * Writes the bitmap as JPEG at quality 90 over imageFile. It deletes tempFile before
         * checking the result, so a failed compress still removes the source.
         */
        public void compressAndSave(Bitmap resizedBitmap, String type) throws IOException {
            FileOutputStream out = new FileOutputStream(imageFile);
            boolean isGoodBmp = resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            boolean wasFileDeleted = tempFile.delete();
            DebugLog.debug("ResizeAndSaveImage", "wasFileDeleted" + wasFileDeleted);
            // compress returning false becomes an IOException, and mimeType and fileUri are then
            // left unset.
            if (!isGoodBmp) {
                throw new IOException("compressSave");
            }

            // "jpeg" becomes "image/jpeg". A full type such as "image/png" would be kept as
            // passed.
            mimeType = type.contains("image/") ? type : "image/" + type;
            fileUri = FileUriUtil.getFileUri(imageFile);
        }
    }

    @NonNull
    public Intent buildChooserIntent(Context context) {

        Intent galleryIntent = new Intent();
        galleryIntent.setType("*/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        Intent photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(context, context.getPackageName() + ".ipfileprovider", imageFile));

        return Intent.createChooser(galleryIntent, title);
    }

    /**
     * Same gallery chooser as buildChooserIntent, with camera capture added as an initial intent.
     * The camera writes its photo to imageFile through a content URI.
     */
    @NonNull
    public Intent buildChooserWithInitialIntents(Context context) {

        Intent galleryIntent = new Intent();
        galleryIntent.setType("*/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        Intent photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // getUriForFile throws IllegalArgumentException unless a FileProvider with the package
        // name plus ".ipfileprovider" as authority has a path covering imageFile's directory.
        photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(context, context.getPackageName() + ".ipfileprovider", imageFile));

        Intent chooserIntent = Intent.createChooser(galleryIntent, title);

        // Add the camera options.
        Intent[] cameraIntents = {photoCaptureIntent};

        // The extra takes an Intent array, and its entries are listed alongside the apps that
        // handle the gallery intent.
        chooserIntent.putExtra(android.content.Intent.EXTRA_INITIAL_INTENTS, cameraIntents);

        return chooserIntent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes title, imageFile and tempFile in this order, which the Parcel constructor must
        // read back in the same order. handler is not written.
        dest.writeString(title);
        dest.writeSerializable(imageFile);
        dest.writeSerializable(tempFile);
    }

    public ImagePicker(Parcel in) {
        // A new Handler on the unparcelling thread replaces the transient one, so posts go to that
        // thread's Looper.
        handler = new Handler();
        title = in.readString();
        imageFile = (File) in.readSerializable();
        tempFile = (File) in.readSerializable();
    }
}
