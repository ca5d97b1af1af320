/*
 * One Function1 class serves five club-list callbacks, and the kind given at construction picks
 * the branch. Kind 0 handles a new location fix, kind 1 toggles the sort popup, kind 2 wires the
 * sort and type spinners once a Success arrives, kind 3 adds an empty-state row to an Epoxy
 * controller, and any other kind renders a ClubListResult page. Kind 2 creates kind 1 instances
 * and the default branch creates kind 3 instances. All branches share state through the fragment's
 * lastLocation, sortPopup, clubList and totalCount fields.
 */
package app.ui.club;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.result.ResultState;
import app.result.Failure;
import app.result.Loading;
import app.result.Success;
import app.state.StateViewModel;
import app.ui.binding.FragmentDiscoverBinding;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.epoxy.ClubViewBinding;
import cn.com.veltaza.app.epoxy.EmptyViewBinding;
import cn.com.veltaza.app.model.ClubListResp;
import cn.com.veltaza.app.model.ClubModel;
import cn.com.veltaza.app.ui.club.ClubListFragment;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import viewutils.Clicks;

public final class ClubListLambda extends Lambda implements Function1 {
    /**
     * kind selects the branch in invoke and fixes what type the argument must be; every value
     * outside 0 through 3 falls to the page-rendering default.
     */
    public final int kind;
    public final ClubListFragment fragment;

    public ClubListLambda(ClubListFragment clubListFragment, int kind) {
        // The 1 passed up is the arity, matching the single argument invoke takes.
        super(1);
        this.kind = kind;
        this.fragment = clubListFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        String city = null;
        ClubListFragment clubListFragment = this.fragment;
        switch (kind) {
            case 0: {
                AMapLocation location = (AMapLocation) argument;
                AMapLocation previousLocation = clubListFragment.lastLocation;
                // The first fix, or one that differs from the stored fix, is stored and triggers
                // loadClubs(true). An equal repeat skips the reload but still refreshes the city
                // label below.
                if (previousLocation == null || !Objects.equals(previousLocation, location)) {
                    clubListFragment.lastLocation = location;
                    clubListFragment.loadClubs(true);
                }
                AMapLocation currentLocation = clubListFragment.lastLocation;
                // Only error code 0 shows the stored fix's city; a null fix or any other code
                // shows the location_failed string instead.
                if (currentLocation != null ? currentLocation.getErrorCode() == 0 : false) {
                    FragmentDiscoverBinding binding = (FragmentDiscoverBinding) clubListFragment.getBinding();
                    AMapLocation latestLocation = clubListFragment.lastLocation;
                    if (latestLocation != null) {
                        city = latestLocation.getCity();
                    }
                    binding.cityView.setText(city);
                } else {
                    ((FragmentDiscoverBinding) clubListFragment.getBinding()).cityView.setText(clubListFragment.getString(R.string.location_failed));
                }
                return unit;
            }

            case 1: {
                View view = (View) argument;
                PopupWindow shownPopup = clubListFragment.sortPopup;
                // A tap while the popup is showing dismisses it, so the spinner toggles the popup
                // open and closed.
                if (shownPopup != null && shownPopup.isShowing()) {
                    PopupWindow popupWindow = clubListFragment.sortPopup;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                } else {
                    // A new popup view is inflated on every opening rather than reused.
                    View popupView = clubListFragment.getLayoutInflater().inflate(R.layout.popup_sort_list_seq, null, false);
                    popupView.setTranslationZ(-40.0f);
                    RadioGroup radioGroup = (RadioGroup) popupView.findViewById(R.id.radio_group);
                    Integer sortType = (Integer) clubListFragment.getSharedViewModel().state.get("club_list_sort_type");
                    // If the stored sort type is missing or 0, no button is checked. Otherwise the
                    // stored value is used directly as the view id to check, which is the
                    // checkedId that SortCheckListener saves under the same key.
                    if ((sortType != null ? sortType.intValue() : 0) != 0) {
                        Integer checkedId = (Integer) clubListFragment.getSharedViewModel().state.get("club_list_sort_type");
                        radioGroup.check(checkedId != null ? checkedId.intValue() : 0);
                    }
                    radioGroup.setOnCheckedChangeListener(new SortCheckListener(clubListFragment, radioGroup));
                    // The popup drops below the spinner, offset by the header's vertical padding.
                    PopupWindow newPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                    // Focusable and outside-touchable together let a tap outside the popup close
                    // it.
                    newPopup.setFocusable(true);
                    newPopup.setOutsideTouchable(true);
                    newPopup.setElevation(10.0f);
                    // The popup is stored before it is shown, so SortCheckListener and the next
                    // spinner tap can dismiss this instance.
                    clubListFragment.sortPopup = newPopup;
                    newPopup.showAsDropDown(view, 0, clubListFragment.getResources().getDimensionPixelOffset(R.dimen.club_list_header_area_padding_vertical));
                }
                return unit;
            }

            case 2: {
                ResultState state = (ResultState) argument;
                // Only a Success gets past this test; Failure and Loading results leave the
                // spinners and their listeners untouched.
                if (!(state instanceof Failure) && !(state instanceof Loading) && (state instanceof Success)) {
                    String sortName = (String) clubListFragment.getSharedViewModel().state.get("club_list_sort_name");
                    // A saved, non-empty sort name restores the sort spinner's label, while the
                    // type spinner's label is reset to all_sports on every Success.
                    if ((sortName != null ? sortName.length() > 0 : false)) {
                        ((FragmentDiscoverBinding) clubListFragment.getBinding()).sortSpinner.setText(String.valueOf((String) clubListFragment.getSharedViewModel().state.get("club_list_sort_name")));
                    }
                    ((FragmentDiscoverBinding) clubListFragment.getBinding()).typeSpinner.setText(clubListFragment.getString(R.string.all_sports));
                    TextView sortSpinner = ((FragmentDiscoverBinding) clubListFragment.getBinding()).sortSpinner;
                    // Both listeners are re-attached on each Success. The type spinner's lambda
                    // captures this particular Success, so the filter popup is built from the
                    // latest data.
                    Clicks.setOnSingleClickListener(sortSpinner, false, new ClubListLambda(clubListFragment, 1));
                    TextView typeSpinner = ((FragmentDiscoverBinding) clubListFragment.getBinding()).typeSpinner;
                    Clicks.setOnSingleClickListener(typeSpinner, false, anchor -> {
                        clubListFragment.toggleFilterPopup(anchor, (Success) state);
                        return Unit.INSTANCE;
                    });
                }
                return unit;
            }

            case 3: {
                EpoxyController controller = (EpoxyController) argument;
                String message = clubListFragment.getString(R.string.your_city_not_available);
                // A new view id is generated on every model build, so the empty row never carries
                // the id of an earlier build.
                new EmptyViewBinding(message).id(Integer.valueOf(View.generateViewId())).addTo(controller);
                return unit;
            }

            default: {
                ClubListResult clubListResult = (ClubListResult) argument;
                ResultState state = clubListResult.result;
                int pageNum = clubListResult.pageNum;
                // As in kind 2, only a Success is rendered; other states return without touching
                // the list or the content view.
                if (!(state instanceof Failure) && !(state instanceof Loading) && (state instanceof Success)) {
                    ClubListResp clubListResp = (ClubListResp) ((Success) state).data;
                    // totalCount takes the response total, or 0 when the response is null. This
                    // happens even if the data list later proves null or empty.
                    clubListFragment.totalCount = clubListResp != null ? clubListResp.getTotal() : 0;
                    List<ClubModel> data;
                    // The response is read again here. A null response or a null data list skips
                    // rendering and showContent, so whatever was on screen stays.
                    if (state != null && (clubListResp = (ClubListResp) ((Success) state).data) != null && (data = clubListResp.getData()) != null) {
                        // An empty page shows only the kind 3 empty row and leaves clubList as it
                        // was.
                        if (data.isEmpty()) {
                            ((FragmentDiscoverBinding) clubListFragment.getBinding()).recyclerView.withModels(new ClubListLambda(clubListFragment, 3));
                        } else {
                            ArrayList clubList = clubListFragment.clubList;
                            // Page 1 starts the list over, and any other page appends. For
                            // example, page 1 with 10 clubs followed by page 2 with 10 leaves 20
                            // models in clubList.
                            if (pageNum == 1) {
                                clubList.clear();
                            }
                            for (ClubModel clubModel : data) {
                                // Each club gets a freshly generated view id, so the ids come from
                                // View.generateViewId rather than from the club data.
                                EpoxyModel<?> model = new ClubViewBinding(clubModel).id(Integer.valueOf(View.generateViewId()));
                                clubList.add(model);
                            }
                            ((FragmentDiscoverBinding) clubListFragment.getBinding()).recyclerView.setModels(clubList);
                        }
                        // showContent runs for both empty and non-empty data once a data list is
                        // present.
                        clubListFragment.showContent();
                    }
                }
                return unit;
            }
        }
    }
}
