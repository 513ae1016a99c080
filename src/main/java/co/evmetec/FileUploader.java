/*
 * Uploads a file to an S3 bucket through a transfer utility backed by Cognito credentials, and
 * reports each outcome through UploadCallback. The constructor builds credentials, client and
 * utility for EU_WEST_1; upload starts the transfer, listens for completion or error, and after
 * four seconds cancels a transfer that is still waiting and reports failure.
 */
package co.evmetec;

import android.content.Context;
import android.os.Handler;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;

public final class FileUploader {

    public TransferUtility transferUtility;
    /**
     * Overwritten by each upload call, so it refers only to the most recently started transfer.
     */
    public TransferObserver observer;

    public FileUploader(Context context) {
        // Initialize the Amazon Cognito credentials provider
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                context,
                "eu-west-1:IDENTITY_POOL_ID_PLACEHOLDER", // Identity pool ID
                Regions.EU_WEST_1 // Region
        );

        AmazonS3Client s3Client = new AmazonS3Client(credentialsProvider);
        s3Client.setRegion(Region.getRegion(Regions.EU_WEST_1));

        transferUtility = TransferUtility.builder()
                .s3Client(s3Client)
                .context(context)
                .build();
    }

    public final void upload(String bucketName, final UploadableFile file, final UploadCallback callback) {
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType(file.mimeType);
        // The object key is the file's name, so files with the same name uploaded to one bucket
        // share one key.
        final TransferObserver transfer = transferUtility.upload(bucketName, file.getFileName(), file.file, metadata);
        observer = transfer;
        DebugLog.verbose("FileUploader", TextBuilder.start("getState ").append(observer.getState().name()).toString());
        // Only COMPLETED and errors reach the callback; other states and progress are ignored, and
        // the listener is removed once it has reported.
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    callback.onUploadFinished(file, true);
                    transfer.cleanTransferListener();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                callback.onUploadFinished(file, false);
                transfer.cleanTransferListener();
            }
        });

        // A Handler built without arguments binds to the calling thread's Looper, so upload must
        // be called on a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // if the transfer is still waiting after the delay, cancel it and report failure
                if(transfer.getState() == TransferState.WAITING || transfer.getState() == TransferState.WAITING_FOR_NETWORK) {
                    transferUtility.cancel(transfer.getId());
                    callback.onUploadFinished(file, false);
                }

            }
        }, 4000);
    }

    /**
     * Receives true when the transfer completes, and false on an error or when the transfer was
     * still waiting at the timeout.
     */
    public interface UploadCallback {
        void onUploadFinished(UploadableFile file, boolean success);
    }


}
