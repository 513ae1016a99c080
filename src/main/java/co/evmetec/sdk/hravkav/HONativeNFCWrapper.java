/*
 * Connects Android NFC reader mode to the card library and routes each presented card according to
 * the current mode. As a lifecycle observer, it enables reader mode in onResume when the mode is
 * not off and disables it in onPause; setMode reapplies the mode only while the owner is resumed.
 * onTagDiscovered opens an IsoDep channel, derives a serial number from the tag id and passes both
 * to onCardPresented. That method reads the card through CalypsoApp in read mode, or runs
 * OpenTransaction.write in write mode. Card work runs on the calling thread, while every listener
 * call is posted to the main looper.
 */
package co.evmetec.sdk.hravkav;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import co.evmetec.ravkavlib.core.CalypsoApp;
import co.evmetec.ravkavlib.core.CalypsoException;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavObject;
import co.evmetec.sdk.Logger2;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The NFC reader of the kit's screens. While its owner is resumed and the mode is not 0 it keeps
 * NFC reader mode on; a card presented in mode 1 is read (OnCardReadListener), in mode 2 the open
 * write transaction runs on it (ResultListener, ProgressListener, CardStateListener). A card
 * reaches it as an android.nfc Tag, or as any CalypsoApp.Channel through onCardPresented.
 */
public class HONativeNFCWrapper implements DefaultLifecycleObserver, NfcAdapter.ReaderCallback {
    private static final String TAG = "HONativeNFCWrapper";
    public static final int MODE_OFF = 0;
    public static final int MODE_READ = 1;
    public static final int MODE_WRITE = 2;

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because reader callbacks arrive on a thread other than the one calling setMode.
     */
    private volatile int mode;
    /**
     * Set only by the lifecycle callbacks; it keeps setMode from enabling reader mode while the
     * activity is paused.
     */
    private boolean resumed;
    private OnCardReadListener onCardReadListener;
    private OnNfcStateListener onNfcStateListener;
    private ResultListener resultListener;
    private ProgressListener progressListener;
    private CardStateListener cardStateListener;

    public HONativeNFCWrapper(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * The wrapper of the hosting kit screen, or null when the activity hosts none.
     */
    public static HONativeNFCWrapper create(Activity activity) {
        // The host activity owns the wrapper, so every fragment of that screen shares one
        // instance; any other activity gets null.
        if (activity instanceof NfcHost) {
            return ((NfcHost) activity).getNfcWrapper();
        }
        return null;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // While paused, only the field changes, and the next onResume applies it.
        if (resumed) {
            updateReaderMode();
        }
    }

    public int getMode() {
        return mode;
    }

    public void setOnCardReadListener(OnCardReadListener listener) {
        onCardReadListener = listener;
    }

    public void setOnNfcStateListener(OnNfcStateListener listener) {
        onNfcStateListener = listener;
    }

    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void setCardStateListener(CardStateListener listener) {
        cardStateListener = listener;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resumed = true;
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (onNfcStateListener != null) {
            // On each resume, the state listener learns whether an adapter exists and is enabled;
            // a device without NFC counts as unavailable.
            onNfcStateListener.onNfcStateChanged(adapter != null && adapter.isEnabled());
        }
        updateReaderMode();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        resumed = false;
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter != null) {
            adapter.disableReaderMode(activity);
        }
    }

    private void updateReaderMode() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        // Devices without an NFC adapter skip reader mode entirely.
        if (adapter == null) {
            return;
        }
        if (mode == MODE_OFF) {
            adapter.disableReaderMode(activity);
        } else {
            // Polls for NFC-A and NFC-B cards and skips the platform's NDEF check, so each card
            // reaches onTagDiscovered as a raw tag.
            adapter.enableReaderMode(activity, this,
                    NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                    null);
        }
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        IsoDep isoDep = IsoDep.get(tag);
        // Only ISO-DEP cards can carry the APDUs the card library exchanges; any other tag is
        // logged and dropped.
        if (isoDep == null) {
            Logger2.warn(TAG, "onTagDiscovered: not an IsoDep card");
            return;
        }
        try {
            isoDep.connect();
            // The channel is IsoDep.transceive, so each APDU goes straight to the card while
            // connected; the finally block closes the connection whether handling succeeded or
            // threw.
            onCardPresented(isoDep::transceive, serialNumber(tag.getId()));
        } catch (IOException e) {
            Logger2.warnWithThrowable(TAG, "onTagDiscovered", e);
        } finally {
            try {
                isoDep.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Reads the id bytes as an unsigned big-endian number, so {0x01, 0xA2} gives 0x01A2 = 418; a
     * null id gives 0, and ids longer than eight bytes lose their leading bytes to the shift.
     */
    private static long serialNumber(byte[] id) {
        long value = 0;
        if (id != null) {
            for (byte b : id) {
                value = (value << 8) | (b & 0xFF);
            }
        }
        return value;
    }

    /**
     * Handles a card presented to the reader, on the calling thread; listeners are called on the
     * main thread. Nothing happens in mode 0.
     */
    public void onCardPresented(CalypsoApp.Channel card, long cardNumber) {
        // The mode is read once, so a concurrent setMode cannot switch branches partway through
        // one card.
        int currentMode = mode;
        if (currentMode == MODE_READ) {
            try {
                CalypsoApp.getInstance().readCard(card, cardNumber);
                // The list comes from the library's shared card storage that readCard has just
                // filled, and is handed to the main thread as is.
                ArrayList<RavKavObject> objects = CalypsoApp.getInstance().getRavKavCardStorage().ravKavObjects;
                mainHandler.post(() -> {
                    if (onCardReadListener != null) {
                        onCardReadListener.onCardRead(objects);
                    }
                });
            } catch (CalypsoException e) {
                Logger2.warnWithThrowable(TAG, "read", e);
            }
        } else if (currentMode == MODE_WRITE) {
            // Each progress step is reposted to the main thread, and the listener field is read
            // only at delivery, so a listener swapped in meanwhile receives the later steps.
            int result = OpenTransaction.write(card, progress -> mainHandler.post(() -> {
                if (progressListener != null) {
                    progressListener.onProgress(progress);
                }
            }));
            mainHandler.post(() -> {
                // A lost card leaves the transaction pending inside OpenTransaction, so the screen
                // is told the card can be presented again rather than given a final result.
                if (result == OpenTransaction.RESULT_CARD_LOST) {
                    if (cardStateListener != null) {
                        cardStateListener.onCardStateChanged(true);
                    }
                } else if (resultListener != null) {
                    resultListener.onResult(result);
                }
            });
        }
    }

    /**
     * A kit screen that owns the wrapper its fragments use.
     */
    public interface NfcHost {
        HONativeNFCWrapper getNfcWrapper();
    }

    public interface OnCardReadListener {
        void onCardRead(ArrayList<RavKavObject> ravKavObjects);
    }

    public interface OnNfcStateListener {
        void onNfcStateChanged(boolean isNfcAvailable);
    }

    public interface ResultListener {
        void onResult(int code);
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }

    /**
     * True when the card can be presented again to continue an interrupted write.
     */
    public interface CardStateListener {
        void onCardStateChanged(boolean enabled);
    }
}
