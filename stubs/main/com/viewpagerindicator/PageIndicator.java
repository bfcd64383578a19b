// Stand-in for viewpagerindicator's PageIndicator: a view that shows the pages of a ViewPager.
package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * A view that follows a ViewPager and shows its pages.
 */
public interface PageIndicator {

    /**
     * Follows the pager; its adapter must already be set.
     */
    void setViewPager(ViewPager view);
}
