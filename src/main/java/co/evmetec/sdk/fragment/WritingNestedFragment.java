/*
 * Shows one step of writing a contract to a card: the amount as a price title, a message picked
 * from the state argument, and a progress bar the host animates. newInstance packs the state, the
 * amount and an optional card error code into the arguments. onCreateView reads them, and getState
 * folds pre-order states back onto the base states. The host drives the bar through updateProgress
 * and playFinishAnimation; if no view exists, those calls report the animation as ended at once.
 * isReady is true only in the writing and retry states, and onDestroyView clears the view fields.
 */
package co.evmetec.sdk.fragment;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.evmetec.sdk.R;
import co.evmetec.sdk.Ready;
import co.evmetec.sdk.hravkav.RKParser;

import java.util.Map;

/**
 * One state of writing a contract to the card: 1 hold the card, 2 hold it again, 3 and 4 failed
 * (with the card's error code), 5 done; pre-orders use the same states plus 10. While the card is
 * being written (states 1 and 2) back is held.
 */
public class WritingNestedFragment extends Fragment implements Ready {
    public static final int STATE_WRITING = 1;
    public static final int STATE_RETRY = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_NOT_ALLOWED = 4;
    public static final int STATE_FINISHED = 5;
    /**
     * Pre-order states arrive as base state plus this offset, and getState subtracts it only from
     * values above it, so 15 reads as 5 (finished).
     */
    private static final int PRE_ORDER_OFFSET = 10;

    private static final String ARG_STATE = "state";
    private static final String ARG_AMOUNT = "amount";
    private static final String ARG_CODE = "code";

    private TextView titleView;
    private TextView messageView;
    private ProgressBar progressBar;

    public static WritingNestedFragment newInstance(int state, Double amount) {
        return newInstance(state, amount, null);
    }

    public static WritingNestedFragment newInstance(int state, Double amount, Integer code) {
        Bundle args = new Bundle();
        args.putInt(ARG_STATE, state);
        // A null amount is stored as 0.0, so onCreateView's getDouble always finds a value.
        args.putDouble(ARG_AMOUNT, amount == null ? 0.0 : amount);
        // The code key is present only when a code is given; getErrorMessage tests containsKey
        // because getInt would otherwise read 0.
        if (code != null) {
            args.putInt(ARG_CODE, code);
        }
        WritingNestedFragment fragment = new WritingNestedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int getState() {
        int state = requireArguments().getInt(ARG_STATE);
        // For example, a stored 12 gives 2 (retry), while 1 to 5 pass through unchanged.
        return state > PRE_ORDER_OFFSET ? state - PRE_ORDER_OFFSET : state;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rk_writing, container, false);
        titleView = root.findViewById(R.id.rk_writing_title);
        messageView = root.findViewById(R.id.rk_writing_message);
        progressBar = root.findViewById(R.id.rk_writing_progress);
        double amount = requireArguments().getDouble(ARG_AMOUNT);
        // The amount is rounded to the nearest whole number before formatting, so 12.6 is passed
        // to getDecimalPriceWithSign as 13.
        titleView.setText(RKParser.getDecimalPriceWithSign(requireContext(), (int) Math.round(amount)));
        switch (getState()) {
            case STATE_WRITING:
                messageView.setText(R.string.rk_writing_hold_card);
                break;
            case STATE_RETRY:
                messageView.setText(R.string.rk_writing_hold_again);
                break;
            case STATE_FINISHED:
                messageView.setText(R.string.rk_writing_done);
                progressBar.setProgress(progressBar.getMax());
                break;
            // States 3 and 4, and any value that matches no case, show the error text and hide the
            // bar.
            default:
                messageView.setText(getErrorMessage());
                progressBar.setVisibility(View.GONE);
        }
        return root;
    }

    private String getErrorMessage() {
        Bundle args = requireArguments();
        if (args.containsKey(ARG_CODE)) {
            // The code is looked up in RKParser's error strings; an unknown code or a missing key
            // falls through to the generic failed text.
            Map<Integer, String> errors = RKParser.createErrorStrings(requireContext(), false);
            String message = errors.get(args.getInt(ARG_CODE));
            if (message != null) {
                return message;
            }
        }
        return getString(R.string.rk_writing_failed);
    }

    /**
     * Shown when writing takes longer than expected.
     */
    public void showDelayedState() {
        // The message changes only while the view exists and the state is writing or retry, so
        // finished and failed screens keep their text.
        if (messageView != null && getState() <= STATE_RETRY) {
            messageView.setText(R.string.rk_writing_slow);
        }
    }

    public void updateProgress(AnimatorListenerAdapter listener, float progress) {
        // progress is a fraction scaled to the bar's max, so 0.5 with max 100 animates to 50.
        animateTo((int) (progress * (progressBar == null ? 100 : progressBar.getMax())), listener);
    }

    public void playFinishAnimation(AnimatorListenerAdapter listener) {
        animateTo(progressBar == null ? 0 : progressBar.getMax(), listener);
    }

    private void animateTo(int value, AnimatorListenerAdapter listener) {
        if (progressBar == null) {
            // With no view, the listener is told at once that the animation ended (with a null
            // animator), so the host's sequence still continues.
            listener.onAnimationEnd(null);
            return;
        }
        // Animates the bar's "progress" property from its current value to the target over 300 ms;
        // the listener hears the end.
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", value);
        animator.setDuration(300);
        animator.addListener(listener);
        animator.start();
    }

    @Override
    public boolean isReady() {
        int state = getState();
        return state == STATE_WRITING || state == STATE_RETRY;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the views makes later message and animation calls take their no-view branches
        // instead of touching a destroyed layout.
        titleView = null;
        messageView = null;
        progressBar = null;
    }
}
