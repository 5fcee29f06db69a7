/*
 * Maps a layout id to a concrete binding. Each case looks up that layout's views under the given
 * root with v() and passes them, in a fixed order, to the binding's constructor. Any other id
 * throws. Nothing is cached, so each call walks the view tree again and returns a new binding.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.view.binding.DetailPageBinding;
import app.view.binding.GridPageBinding;
import app.view.binding.HomePageBinding;
import app.view.binding.ItemTitleBinding;
import app.view.binding.MainPageBinding;
import app.view.binding.PageListBinding;
import app.view.binding.ProfilePageBinding;
import app.view.binding.RefreshListBinding;
import app.view.binding.SettingsPageBinding;

/**
 * Builds the concrete binding of a layout from its inflated root by finding the bound views by
 * id, the part that generated data-binding code would do.
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        // Case labels must be constant expressions, so this switch compiles only where the
        // R.layout fields are final.
        switch (layoutId) {
            // Eight views: the home, record, budget and weather tab icons, then the four tab
            // labels in the same order.
            case R.layout.activity_home:
                return new GridPageBinding(root, v(root, R.id.ivTabHome), v(root, R.id.ivTabRecord),
                        v(root, R.id.ivTabBudget), v(root, R.id.ivTabWeather), v(root, R.id.tvTabHome),
                        v(root, R.id.tvTabRecord), v(root, R.id.tvTabBudget), v(root, R.id.tvTabWeather));
            case R.layout.fragment_home:
                return new HomePageBinding(root, v(root, R.id.event1Container), v(root, R.id.event5Container),
                        v(root, R.id.ivHome), v(root, R.id.banner), v(root, R.id.refreshHome), v(root, R.id.rlHomeList),
                        v(root, R.id.rvHome), v(root, R.id.tvKind1), v(root, R.id.tvKind2), v(root, R.id.tvKind3),
                        v(root, R.id.tvKind4), v(root, R.id.tvHomeMore));
            // Nine views follow root. Their order must match the constructor's parameter order,
            // because swapping two views of the same type is not caught by the compiler.
            case R.layout.fragment_record:
                return new ProfilePageBinding(root, v(root, R.id.event1Container), v(root, R.id.event5Container),
                        v(root, R.id.sl_last), v(root, R.id.sl_next), v(root, R.id.cl_main_add), v(root, R.id.rvCalendar),
                        v(root, R.id.rvRecord), v(root, R.id.tvDate), v(root, R.id.tvRecordNoData));
            case R.layout.fragment_budget:
                return new SettingsPageBinding(root, v(root, R.id.event1Container), v(root, R.id.event5Container),
                        v(root, R.id.cl_add_budget), v(root, R.id.rvBudget), v(root, R.id.tvBudgetCount),
                        v(root, R.id.tvOverdueCount), v(root, R.id.tvBudgetNoData));
            case R.layout.activity_add_record:
                return new MainPageBinding(root, v(root, R.id.event1Container), v(root, R.id.event5Container),
                        v(root, R.id.etContent), v(root, R.id.etTitle), v(root, R.id.ivBack), v(root, R.id.ivAdd),
                        v(root, R.id.ivPic), v(root, R.id.rlDelete), v(root, R.id.tvRelease));
            case R.layout.activity_budget:
                return new PageListBinding(root, v(root, R.id.event1Container), v(root, R.id.event5Container),
                        v(root, R.id.searchInput), v(root, R.id.coverImage), v(root, R.id.avatarImage),
                        v(root, R.id.gridView), v(root, R.id.listView), v(root, R.id.titleText),
                        v(root, R.id.subtitleText), v(root, R.id.countText), v(root, R.id.statusText));
            case R.layout.activity_home_kind:
                return new RefreshListBinding(root, v(root, R.id.event1Container), v(root, R.id.event5Container),
                        v(root, R.id.ivKindBack), v(root, R.id.refreshLayout), v(root, R.id.rvKind), v(root, R.id.tvTitle));
            case R.layout.activity_item_header:
                return new ItemTitleBinding(root, v(root, R.id.iconImage), v(root, R.id.itemList), v(root, R.id.captionText));
            // The back button here is found under ivWeatherBack, while the add-record and category
            // pages use ivBack and ivKindBack. Each layout keeps its own id for the same role, so
            // a rename must be mirrored in its case.
            case R.layout.activity_detail_base:
                return new DetailPageBinding(root, v(root, R.id.event1Container), v(root, R.id.ivWeatherBack),
                        v(root, R.id.ivLocation), v(root, R.id.rvWeather), v(root, R.id.tvCity), v(root, R.id.tvTemperature),
                        v(root, R.id.tvInfo), v(root, R.id.tvHumidity), v(root, R.id.tvDirect), v(root, R.id.tvPower));
            default:
                // A layout with no case fails here when it is bound, so adding a layout means
                // adding a case.
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }

    /**
     * T is inferred from the parameter the result is passed to, and the compiler inserts a cast
     * there. A view of the wrong type therefore throws ClassCastException at that argument, and an
     * id absent under root returns null and becomes a null field.
     */
    private static <T extends View> T v(View root, int id) {
        return root.findViewById(id);
    }
}
