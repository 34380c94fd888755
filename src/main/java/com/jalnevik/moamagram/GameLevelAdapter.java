/*
 * Feeds a ViewPager2 with number_page pages, each a GameLevelSlidePageFragment built from its page
 * index; a count of zero shows no pages.
 */
package com.jalnevik.moamagram;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class GameLevelAdapter extends FragmentStateAdapter {
    int number_page;
    public GameLevelAdapter(FragmentActivity fa,int number_page) {
        super(fa);
        this.number_page=number_page;
    }

    @Override
    public Fragment createFragment(int position) {
        return GameLevelSlidePageFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return number_page;
    }
}
