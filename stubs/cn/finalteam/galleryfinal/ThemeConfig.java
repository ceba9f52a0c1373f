// Stand-in for GalleryFinal (cn.finalteam:galleryfinal): ThemeConfig.
package cn.finalteam.galleryfinal;

/** The look of GalleryFinal's screens; the stand-in has no screens, so only the preset exists. */
public class ThemeConfig {
    public static final ThemeConfig DEFAULT = new ThemeConfig();
}
