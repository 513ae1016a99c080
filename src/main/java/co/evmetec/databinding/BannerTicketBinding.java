/*
 * Holds typed references to the views of the ipsdk_fragment_done_ticket layout, so callers reach
 * them without lookups. inflate builds the layout and hands the root to bind. bind looks up each
 * required child by id and wraps three included layouts in their own bindings. It then either
 * returns a binding with every field set or throws, naming the first id it failed to find. The
 * fields are final and set once in the constructor, so a binding never changes after bind.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The view binding for the {@code R.layout.ipsdk_fragment_done_ticket} resource file.
 */
public final class BannerTicketBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it is given to this type, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerTicketWrapper;

  @NonNull
  public final RecyclerView boardingPassRecycler;

  @NonNull
  public final View bottomCornersLayout;

  @NonNull
  public final ConstraintLayout bottomCornersTicketWrapper;

  /**
   * A nested binding, not a view: its root is the view found under details_ticket_wrapper.
   */
  @NonNull
  public final TripDetailsBinding detailsTicketWrapper;

  @NonNull
  public final ImageView doneBannerPlacement;

  @NonNull
  public final AppCompatTextView doneCardValidityText;

  @NonNull
  public final AppCompatTextView doneTitle;

  /**
   * Nested binding for the view under dots_banner.
   */
  @NonNull
  public final RouteLineBinding dotsBanner;

  @NonNull
  public final FrameLayout popupContainer;

  /**
   * Nested binding for the view under show_tickets_wrapper.
   */
  @NonNull
  public final CardValidityBinding showTicketsWrapper;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final ConstraintLayout topLayoutWrapper;

  /**
   * bind passes every view it found here, none of them null.
   */
  public BannerTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerTicketWrapper,
      @NonNull RecyclerView boardingPassRecycler,
      @NonNull View bottomCornersLayout,
      @NonNull ConstraintLayout bottomCornersTicketWrapper,
      @NonNull TripDetailsBinding detailsTicketWrapper,
      @NonNull ImageView doneBannerPlacement,
      @NonNull AppCompatTextView doneCardValidityText,
      @NonNull AppCompatTextView doneTitle,
      @NonNull RouteLineBinding dotsBanner,
      @NonNull FrameLayout popupContainer,
      @NonNull CardValidityBinding showTicketsWrapper,
      @NonNull LottieAnimationView successAnimation,
      @NonNull ConstraintLayout topLayoutWrapper) {
    this.rootView = rootView;
    this.bannerTicketWrapper = bannerTicketWrapper;
    this.boardingPassRecycler = boardingPassRecycler;
    this.bottomCornersLayout = bottomCornersLayout;
    this.bottomCornersTicketWrapper = bottomCornersTicketWrapper;
    this.detailsTicketWrapper = detailsTicketWrapper;
    this.doneBannerPlacement = doneBannerPlacement;
    this.doneCardValidityText = doneCardValidityText;
    this.doneTitle = doneTitle;
    this.dotsBanner = dotsBanner;
    this.popupContainer = popupContainer;
    this.showTicketsWrapper = showTicketsWrapper;
    this.successAnimation = successAnimation;
    this.topLayoutWrapper = topLayoutWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the constraint layout that bind was given, not a new view.
    return rootView;
  }

  @NonNull
  public static BannerTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand, so the
    // view bound is always the layout itself rather than the parent.
    View root = inflater.inflate(R.layout.ipsdk_fragment_done_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static BannerTicketBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup the exception can name it.
    int id;
    // Each null lookup breaks out of this block to the throw below; passing every check reaches
    // the return inside it.
    missingId: {
      id = R.id.banner_ticket_wrapper;
      // findChildViewById searches the root's descendants, never the root itself.
      FrameLayout bannerTicketWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bannerTicketWrapper == null) {
        break missingId;
      }

      id = R.id.boarding_pass_recycler;
      RecyclerView boardingPassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassRecycler == null) {
        break missingId;
      }

      id = R.id.bottom_corners_layout;
      View bottomCornersLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCornersLayout == null) {
        break missingId;
      }

      id = R.id.bottom_corners_ticket_wrapper;
      ConstraintLayout bottomCornersTicketWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomCornersTicketWrapper == null) {
        break missingId;
      }

      id = R.id.details_ticket_wrapper;
      View detailsTicketWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailsTicketWrapper == null) {
        break missingId;
      }
      // Only the view's presence is checked here; binding its contents is left to
      // TripDetailsBinding.
      TripDetailsBinding binding_detailsTicketWrapper = TripDetailsBinding.bind(detailsTicketWrapper);

      id = R.id.done_banner_placement;
      ImageView doneBannerPlacement = ViewBindings.findChildViewById(rootView, id);
      if (doneBannerPlacement == null) {
        break missingId;
      }

      id = R.id.done_card_validity_text;
      AppCompatTextView doneCardValidityText = ViewBindings.findChildViewById(rootView, id);
      if (doneCardValidityText == null) {
        break missingId;
      }

      id = R.id.done_title;
      AppCompatTextView doneTitle = ViewBindings.findChildViewById(rootView, id);
      if (doneTitle == null) {
        break missingId;
      }

      id = R.id.dots_banner;
      View dotsBanner = ViewBindings.findChildViewById(rootView, id);
      if (dotsBanner == null) {
        break missingId;
      }
      RouteLineBinding binding_dotsBanner = RouteLineBinding.bind(dotsBanner);

      id = R.id.popup_container;
      FrameLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.show_tickets_wrapper;
      View showTicketsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (showTicketsWrapper == null) {
        break missingId;
      }
      CardValidityBinding binding_showTicketsWrapper = CardValidityBinding.bind(showTicketsWrapper);

      id = R.id.success_animation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.top_layout_wrapper;
      ConstraintLayout topLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutWrapper == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned a view.
      return new BannerTicketBinding((ConstraintLayout) rootView, bannerTicketWrapper, boardingPassRecycler, bottomCornersLayout, bottomCornersTicketWrapper, binding_detailsTicketWrapper, doneBannerPlacement, doneCardValidityText, doneTitle, binding_dotsBanner, popupContainer, binding_showTicketsWrapper, successAnimation, topLayoutWrapper);
    }
    // Turns the failed id into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing id only; views after it in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
