/*
 * Builds the Epoxy rows of the mine page from a PersonalInfoResp and handles taps on its header.
 * The builder instance (action 2) adds a user-info header wired to two more instances of this
 * class, actions 0 and 1, then one title and one grid carousel per module, whose items open
 * content through MineContentHandler. Header taps route by login state: signed-in users go to
 * their profile, others to settings or login.
 */
package app.ui.mine;

import app.callbacks.FragmentAction;
import app.carousel.EvenGridNoSnapCarouselModel;
import app.carousel.OddGridNoSnapCarouselModel;
import app.epoxy.SpanSizeCallback;
import app.common.ViewBindings;
import app.main.ToProfileDirection;
import app.settings.SettingsManager;
import ui.LoginEntry;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import cn.com.veltaza.app.R;
import cn.com.veltaza.app.epoxy.ContentVOGridViewBinding;
import cn.com.veltaza.app.epoxy.EpoxyUtils;
import cn.com.veltaza.app.epoxy.MineUserInfoHeaderViewBinding;
import cn.com.veltaza.app.epoxy.TitleDividerViewBinding;
import cn.com.veltaza.app.model.MineModule;
import cn.com.veltaza.app.model.PersonalInfoResp;
import cn.com.veltaza.app.model.PersonalInfoVO;
import cn.com.veltaza.app.ui.mine.MineFragment;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action 0 handles a header click, action 1 an avatar click; any other action builds the
 * models of the mine page.
 */
public final class MineHeaderModels extends Lambda implements Function1
{
    public final int action;

    public final PersonalInfoResp personalInfo;

    public final MineFragment fragment;


    public MineHeaderModels(PersonalInfoResp personalInfo, MineFragment fragment, int action) {
        super(1);
        this.action = action;
        this.personalInfo = personalInfo;
        this.fragment = fragment;
    }

    /**
     * Both click actions share this method; the switch repeats the split in invoke, so action 0 is
     * the header and any other value the avatar.
     */
    public final void handleClick(PersonalInfoVO it) {
        int action = this.action;
        MineFragment fragment = this.fragment;
        PersonalInfoResp personalInfo = this.personalInfo;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // Not logged in: goes to the more-settings screen with an empty bundle, sliding in
                // from the right going forward and back out to the right on return.
                if (!personalInfo.isLogin()) {
                    NavController navigator = NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    Intrinsics.checkNotNullParameter(navigator, "<this>");
                    navigator.navigate(R.id.action_navigation_main_pager_to_navigation_profile_more_settings, bundle,
                            new NavOptions(false, false, -1, false, false, R.anim.nav_slide_in_right,
                            R.anim.nav_slide_out_left, R.anim.nav_slide_in_left, R.anim.nav_slide_out_right));
                } else {
                    // Logged in: opens the profile screen for this user info.
                    ViewBindings.navigateTo(NavHostFragment.findNavController(fragment), new ToProfileDirection(it));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // The avatar only acts for signed-out users; a signed-in tap does nothing.
                if (!personalInfo.isLogin()) {
                    SettingsManager settingsManager = fragment.settingsManager;
                    // settingsManager is set by injection on attach; if it is still null this
                    // throws UninitializedPropertyAccessException.
                    if (settingsManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsManager");
                        throw null;
                    }
                    LoginEntry.openLogin(fragment, settingsManager);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                handleClick((PersonalInfoVO) obj);
                return unit;
            // Action 1 also goes to handleClick, which sends it down its default branch.
            case 1:
                handleClick((PersonalInfoVO) obj);
                return unit;
            default:
                {
                    // Action 2 serves as the withModels builder, so obj is the controller being
                    // filled.
                    EpoxyController controller = (EpoxyController) obj;
                    Intrinsics.checkNotNullParameter(controller, "$this$withModels");
                    PersonalInfoResp personalInfo = this.personalInfo;
                    MineUserInfoHeaderViewBinding headerBinding = new MineUserInfoHeaderViewBinding(personalInfo.getUserInfo());
                    MineFragment fragment = this.fragment;
                    // Fresh instances carry the same data and fragment but actions 0 and 1, so
                    // each listener runs its own branch of handleClick.
                    headerBinding.setListener(new MineHeaderModels(personalInfo, fragment, 0));
                    headerBinding.setAvatarClickListener(new MineHeaderModels(personalInfo, fragment, 1));
                    headerBinding.setItemVisibilityChanged(new FragmentAction(8, fragment));
                    // The fixed id keeps one header model per build.
                    headerBinding.id("MineUserInfoHeaderViewBinding").addTo(controller);
                    Iterable<MineModule> modules = personalInfo.getModules();
                    // A null module list leaves just the header.
                    if (modules != null) {
                        for (MineModule module : modules) {
                            // Ids are made from the module name, so two modules with the same name
                            // give equal title and carousel ids.
                            new TitleDividerViewBinding(module.getModuleName(), "", "")
                                    .id("TitleDividerViewBinding-" + module.getModuleName()).addTo(controller);
                            int size = module.getItems().size();
                            ArrayList list = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                ContentVOGridViewBinding gridBinding = new ContentVOGridViewBinding(module.getItems().get(i));
                                // Each grid id joins item type and id, so type 3 and id 42 give
                                // ContentVOGridViewBinding-3-42.
                                gridBinding.id("ContentVOGridViewBinding-"
                                        + module.getItems().get(i).getType() + "-"
                                        + module.getItems().get(i).getId());
                                // Every item gets the same span override and a MineContentHandler
                                // with action 0, so a tap opens that item.
                                gridBinding.spanSizeOverride(new SpanSizeCallback(4));
                                gridBinding.setListener(new MineContentHandler(fragment, 0));
                                list.add(gridBinding);
                            }
                            // Up to two items use the even grid carousel, more use the odd one.
                            if (size <= 2) {
                                // A module of 2 items builds an even carousel with id
                                // carouselEvenGridNoSnap- plus the module name; a module of 0
                                // items also lands here with an empty model list.
                                EvenGridNoSnapCarouselModel evenModel = new EvenGridNoSnapCarouselModel();
                                Carousel.Padding padding = EpoxyUtils.INSTANCE.getCarousePadding(true);
                                evenModel.padding(padding);
                                evenModel.id("carouselEvenGridNoSnap-" + module.getModuleName());
                                evenModel.models(list);
                                controller.add(evenModel);
                                continue;
                            }
                            // Padding, id and models are set as in the even branch; only the model
                            // class and id prefix differ.
                            OddGridNoSnapCarouselModel oddModel = new OddGridNoSnapCarouselModel();
                            Carousel.Padding padding = EpoxyUtils.INSTANCE.getCarousePadding(true);
                            oddModel.padding(padding);
                            oddModel.id("carouselOddGridNoSnap-" + module.getModuleName());
                            oddModel.models(list);
                            // A module of 3 or more items, such as 5, ends here with all of them
                            // in one odd carousel.
                            controller.add(oddModel);
                        }
                    }
                    return unit;
                }
        }
    }
}
