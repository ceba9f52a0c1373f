// Stand-in for Bigkoo's ConvenientBanner library (com.bigkoo:convenientbanner): the page-click listener.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    /** position is the index of the clicked page in the list given to setPages. */
    void onItemClick(int position);
}
