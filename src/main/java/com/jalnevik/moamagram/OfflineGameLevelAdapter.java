/*
 * Gives a ViewPager2 a fixed number of level pages, set once in the constructor, each a fragment
 * built for its position.
 */
package com.jalnevik.moamagram;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class OfflineGameLevelAdapter extends FragmentStateAdapter {


    int number_page=0;


    public OfflineGameLevelAdapter(FragmentActivity fa, int number)
    {
        super(fa);
        number_page=number;

    }

    @Override
    public Fragment createFragment(int position)
    {

        // The position becomes the fragment's page index, from which it picks its block of
        // questions.
        return OfflineGameLevelSlidePageFragment.newInstance(position);

    }

    @Override
    public int getItemCount()
    {
        return number_page;
    }
}
