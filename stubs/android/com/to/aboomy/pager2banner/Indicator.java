// Stand-in for the page indicator interface of zguop's pager2banner library (JitPack
// com.github.zguop:banner, not served here); only what the app's Banner stub calls.
package com.to.aboomy.pager2banner;

/** Something that shows which banner page is current. */
public interface Indicator {
    void initIndicatorCount(int pageCount);

    void onPageSelected(int position);
}
