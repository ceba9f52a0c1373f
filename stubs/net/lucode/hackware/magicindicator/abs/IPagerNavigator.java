// Stand-in for hackware1993's MagicIndicator (net.lucode.hackware:magicindicator): the navigator interface.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows; it follows the pager through these callbacks. */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
