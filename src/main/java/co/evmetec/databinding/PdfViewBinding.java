/*
 * Binds a layout that holds a PDFView from the com.pdfview library and a progress bar, giving
 * final references to both. bind looks up pdfView first and then progress, and throws naming the
 * first one it does not find.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.pdfview.PDFView;

public final class PdfViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ProgressBar progress;

    public PdfViewBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
                           @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.progress = progress;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If the layout declares a view under this id that is not a PDFView, the generic
            // return of findChildViewById fails with ClassCastException on assignment.
            id = R.id.pdfView;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView != null) {
                id = R.id.progress;
                ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    return new PdfViewBinding((ConstraintLayout) rootView, pdfView, progress);
                }
            }
        }
        // When pdfView is missing, progress is never looked up, so the message always names
        // pdfView in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
