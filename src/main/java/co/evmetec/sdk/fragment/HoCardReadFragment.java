/*
 * Card-read prompt whose text depends on the NFC support state in the arguments and on whether
 * showReading was called. The reading flag outlives the view, so a rebuilt view shows the reading
 * text again.
 */
package co.evmetec.sdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.evmetec.sdk.R;
import co.evmetec.sdk.RKEXtra;

/**
 * Asks for the card to be held to the phone, and says when it is being read. Without NFC on the
 * device (support state 0) it says so instead.
 */
public class HoCardReadFragment extends Fragment {
    private static final String ARG_SUPPORT = "nfcSupportState";

    private TextView messageView;
    private boolean reading;

    public static HoCardReadFragment newInstance(int nfcSupportState) {
        Bundle args = new Bundle();
        args.putInt(ARG_SUPPORT, nfcSupportState);
        HoCardReadFragment fragment = new HoCardReadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rk_card_read, container, false);
        messageView = root.findViewById(R.id.rk_card_read_message);
        // Missing arguments or a missing key fall back to unknown support, which shows the hold
        // prompt.
        int support = getArguments() == null ? RKEXtra.SUPPORTED_UNKNOWN
                : getArguments().getInt(ARG_SUPPORT, RKEXtra.SUPPORTED_UNKNOWN);
        // In onCreateView the no-NFC message takes precedence over the reading flag.
        if (support == RKEXtra.SUPPORTED_NO_NFC) {
            messageView.setText(R.string.rk_card_read_no_nfc);
        } else {
            messageView.setText(reading ? R.string.rk_card_read_reading : R.string.rk_card_read_hold);
        }
        return root;
    }

    public void showReading() {
        reading = true;
        // Before the view exists, or after it is gone, only the flag is set, and onCreateView
        // applies it later.
        if (messageView != null) {
            messageView.setText(R.string.rk_card_read_reading);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so showReading does not touch a destroyed view.
        messageView = null;
    }
}
