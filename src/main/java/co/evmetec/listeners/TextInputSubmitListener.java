/*
 * Callback for submitting input text together with a station ID, scanned text, a message and
 * response requirements.
 */
package co.evmetec.listeners;

import co.evmetec.network.response.ResponseRequirements;

import com.google.android.material.textfield.TextInputLayout;

public interface TextInputSubmitListener {

    final class TextInputSubmitDefaults {
        /**
         * Passes every argument to onSubmit unchanged and sets isFinish to false, so callers can
         * submit without deciding whether the flow is finished.
         */
        public static void submitDefault(TextInputSubmitListener listener, String stationId, String scannedText, String creatorMessage, ResponseRequirements responseRequirements, TextInputLayout inputLayout) {
            listener.onSubmit(stationId, scannedText, creatorMessage, responseRequirements, inputLayout, false);
        }
    }

    void onSubmit(String stationId, String scannedText, String creatorMessage, ResponseRequirements responseRequirements, TextInputLayout inputLayout, boolean isFinish);
}
