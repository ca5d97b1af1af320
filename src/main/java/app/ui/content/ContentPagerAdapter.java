package app.ui.content;

import androidx.fragment.app.Fragment;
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
        // Returns the stored instance, not a new one; position must be below getItemCount.
        return (Fragment) this.fragments.get(position);
    }

    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
