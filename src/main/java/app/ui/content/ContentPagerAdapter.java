package app.ui.content;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ContentPagerAdapter extends FragmentStateAdapter {
    public final String[] pageTitles;
    /**
     * Page count and page instances come only from this list; the title fields play no part in
     * either.
     */
    public final List fragments;
    public final List titles;
    public ContentPagerAdapter(Fragment fragment, ArrayList fragments, ArrayList titles, String[] pageTitles) {
        super(fragment);
        this.fragments = fragments;
        this.titles = titles;
        this.pageTitles = pageTitles;
    }

    @Override
    public final Fragment createFragment(int position) {
        // A new instance with the stored one's arguments each time: ViewPager2 destroys a page it
        // drops and asks again when it comes back; position must be below getItemCount.
        Fragment stored = (Fragment) this.fragments.get(position);
        Fragment fragment = new FragmentFactory().instantiate(stored.getClass().getClassLoader(), stored.getClass().getName());
        fragment.setArguments(stored.getArguments());
        return fragment;
    }

    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
