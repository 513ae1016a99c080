// Stand-in for co.rpbanners.RPBannerMgr (an in-house banner library that no registry serves).
// The library shows the campaign banner of a placement; campaigns come from the maker's banner
// service, which has no counterpart here, so no campaign is found for any placement: the banner
// reports that it is not to be shown, leaves the image view empty and never reports a click.
package co.rpbanners;

import android.app.Activity;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class RPBannerMgr {
    public interface OnBannerClicked {
        void onBannerClicked();
    }

    private final MutableLiveData<Boolean> showBanner = new MutableLiveData<>(false);
    private String campaignId;
    private OnBannerClicked onBannerClicked;

    public RPBannerMgr(LifecycleOwner owner, Activity activity, int placementId, int count, String supportNumber) {
    }

    public void setOnBannerClicked(OnBannerClicked listener) {
        onBannerClicked = listener;
    }

    /** The id of the campaign shown; null while none is. */
    public String getCampaignId() {
        return campaignId;
    }

    public LiveData<Boolean> isToShowBanner() {
        return showBanner;
    }

    /** The view the campaign's image goes into; a click on it is reported while a campaign is shown. */
    public void setImageView(ImageView view) {
        if (view == null) return;
        view.setOnClickListener(v -> {
            if (campaignId != null && onBannerClicked != null) onBannerClicked.onBannerClicked();
        });
    }
}
