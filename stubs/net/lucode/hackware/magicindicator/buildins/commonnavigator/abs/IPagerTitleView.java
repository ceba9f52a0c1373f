// Stand-in for hackware1993's MagicIndicator (net.lucode.hackware:magicindicator): the tab-title interface.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title; CommonNavigator tells it when it is selected and how far a swipe has moved. */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs from 0 to 1 while this title's page is swiped away. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs from 0 to 1 while this title's page is swiped in. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
