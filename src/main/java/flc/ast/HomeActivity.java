/*
 * Hosts three page fragments in one container and switches between them from a bottom bar. Each
 * switch marks the chosen tab's icon and label as selected and clears the others. The weather tab
 * launches a separate activity instead of a page, so the highlight stays on the last page shown.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.view.binding.GridItemBinding;

import flc.ast.activity.WeatherActivity;
import flc.ast.fragment.BudgetFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordFragment;

/**
 * The launcher: four tabs, each an icon and a label. The first three show the home page, the
 * record calendar and the budgets; the fourth opens the weather page.
 */
public class HomeActivity extends BaseAc<GridItemBinding> {

    /**
     * Created once with the activity and reused, so returning to a tab puts the same fragment
     * instance back into the container. Each fragment's index is the tab index that showPage uses.
     */
    private final Fragment[] pages = {new HomeFragment(), new RecordFragment(), new BudgetFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        findViewById(R.id.llTabHome).setOnClickListener(this);
        findViewById(R.id.llTabRecord).setOnClickListener(this);
        findViewById(R.id.llTabBudget).setOnClickListener(this);
        findViewById(R.id.llTabWeather).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Page 0 is shown on start, after initView has registered the tab listeners.
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.llTabHome) {
            showPage(0);
        } else if (id == R.id.llTabRecord) {
            showPage(1);
        } else if (id == R.id.llTabBudget) {
            showPage(2);
        } else if (id == R.id.llTabWeather) {
            startActivity(WeatherActivity.class);
        }
    }

    private void showPage(int index) {
        // Only three entries, one per page; the weather tab has no selected state here.
        View[] icons = {mDataBinding.ivTabHome, mDataBinding.ivTabRecord, mDataBinding.ivTabBudget};
        View[] labels = {mDataBinding.tvTabHome, mDataBinding.tvTabRecord, mDataBinding.tvTabBudget};
        for (int i = 0; i < pages.length; i++) {
            icons[i].setSelected(i == index);
            labels[i].setSelected(i == index);
        }
        // commitNow applies the swap before returning, so the new page is attached when showPage
        // ends.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, pages[index]).commitNow();
    }
}
