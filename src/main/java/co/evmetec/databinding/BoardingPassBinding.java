/*
 * Maps an inflated boarding-pass view tree to typed fields, so callers reach its views without
 * repeated lookups. The static bind walks the tree once and looks up each required child by
 * resource id in a fixed order. It wraps four of those children in nested bindings and hands
 * everything to the constructor. If any lookup comes back null it throws instead of returning a
 * partial object. getRoot returns the root layout, which bind takes from the view it was given.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

/**
 * Instances are immutable: every field is final and set once in the constructor, so a holder
 * always reflects the tree it was bound to.
 */
public final class BoardingPassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView boardingPassRecycler;

  /**
   * Not a view but a nested binding built from the child with id bus_scan_layout; the scan views
   * are reached through its own fields.
   */
  @NonNull
  public final BarcodeScanBinding busScan;

  @NonNull
  public final View cardValidityMargin;

  @NonNull
  public final MarketplaceItemBinding marketplace;

  @NonNull
  public final AppCompatTextView noTicketsStatus;

  @NonNull
  public final OtherTicketCardBinding otherScan;

  @NonNull
  public final FrameLayout popupContainer;

  @NonNull
  public final CardValidityBinding showTickets;

  @NonNull
  public final CreateTicketTrainBinding trainScan;

  public BoardingPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView boardingPassRecycler, @NonNull BarcodeScanBinding busScan,
      @NonNull View cardValidityMargin, @NonNull MarketplaceItemBinding marketplace,
      @NonNull AppCompatTextView noTicketsStatus, @NonNull OtherTicketCardBinding otherScan,
      @NonNull FrameLayout popupContainer, @NonNull CardValidityBinding showTickets,
      @NonNull CreateTicketTrainBinding trainScan) {
    this.rootView = rootView;
    this.boardingPassRecycler = boardingPassRecycler;
    this.busScan = busScan;
    this.cardValidityMargin = cardValidityMargin;
    this.marketplace = marketplace;
    this.noTicketsStatus = noTicketsStatus;
    this.otherScan = otherScan;
    this.popupContainer = popupContainer;
    this.showTickets = showTickets;
    this.trainScan = trainScan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the boarding-pass layout. The view is cast to ConstraintLayout only at the
   * return, so a root of another type fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  public static BoardingPassBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view not found. If
    // both the recycler and the title are missing, the message names boarding_pass_recycler
    // because it is checked first.
    int id;
    // Each break jumps past the return to the error path below; reaching the return means every
    // lookup found its view.
    missingId: {
      id = R.id.boarding_pass_recycler;
      RecyclerView boardingPassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassRecycler == null) {
        break missingId;
      }

      id = R.id.bus_scan_layout;
      View busScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (busScanLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so it has already worked on this child even
      // if a later required view turns out to be missing and this method throws.
      BarcodeScanBinding busScan = BarcodeScanBinding.bind(busScanLayout);

      id = R.id.card_validity_margin;
      View cardValidityMargin = ViewBindings.findChildViewById(rootView, id);
      if (cardValidityMargin == null) {
        break missingId;
      }

      id = R.id.marketplace_layout;
      View marketplaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceLayout == null) {
        break missingId;
      }
      MarketplaceItemBinding marketplace = MarketplaceItemBinding.bind(marketplaceLayout);

      id = R.id.no_tickets_status;
      AppCompatTextView noTicketsStatus = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsStatus == null) {
        break missingId;
      }

      id = R.id.other_scan_layout;
      View otherScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherScanLayout == null) {
        break missingId;
      }
      OtherTicketCardBinding otherScan = OtherTicketCardBinding.bind(otherScanLayout);

      id = R.id.popup_container;
      FrameLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      // scan_scroll, space_to_bottom, ticket_container and title are looked up only as presence
      // checks; no field keeps them, but a null still aborts the bind.
      id = R.id.scan_scroll;
      NestedScrollView scanScroll = ViewBindings.findChildViewById(rootView, id);
      if (scanScroll == null) {
        break missingId;
      }

      id = R.id.show_tickets_wrapper;
      View showTicketsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (showTicketsWrapper == null) {
        break missingId;
      }
      CardValidityBinding showTickets = CardValidityBinding.bind(showTicketsWrapper);

      id = R.id.space_to_bottom;
      View spaceToBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceToBottom == null) {
        break missingId;
      }

      id = R.id.ticket_container;
      ConstraintLayout ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.train_scan_layout;
      View trainScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainScanLayout == null) {
        break missingId;
      }
      CreateTicketTrainBinding trainScan = CreateTicketTrainBinding.bind(trainScanLayout);

      return new BoardingPassBinding((ConstraintLayout) rootView, boardingPassRecycler, busScan,
          cardValidityMargin, marketplace, noTicketsStatus, otherScan, popupContainer, showTickets,
          trainScan);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
