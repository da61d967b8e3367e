/*
 * A ViewPager2 adapter whose page count is the length of PAGES. createFragment passes only the
 * position, in an arguments bundle. Each Page inflates PAGES[position] in onCreateView, so a page
 * that the system recreates rebuilds itself from its arguments alone. Adding a layout to PAGES
 * adds a page.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obrinex.cropvideo.R;

/**
 * The three onboarding pages (fragment_onboard_one, _two, _three).
 */
public final class OnboardPagerAdapter extends FragmentStateAdapter {
    /**
     * Array order is page order: index 0 is the first page shown.
     */
    static final int[] PAGES = {R.layout.fragment_onboard_one, R.layout.fragment_onboard_two, R.layout.fragment_onboard_three};

    public OnboardPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        Page page = new Page();
        Bundle arguments = new Bundle();
        // The key "page" must match the key read in Page.onCreateView.
        arguments.putInt("page", position);
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getItemCount() {
        return PAGES.length;
    }

    /** One onboarding page, inflated through its data binding. */
    public static final class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // requireArguments throws when the fragment has no bundle, so a Page must be created
            // through createFragment and not on its own.
            int position = requireArguments().getInt("page");
            return DataBindingUtil.inflate(inflater, PAGES[position], container, false).getRoot();
        }
    }
}
