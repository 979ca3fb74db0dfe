/*
 * Settings that the promo dialog reads: content URL, caching, progress flag, design size and
 * button style.
 */
package ads.banner;

class DialogConfig {
    String url;
    boolean showProgress;
    boolean cacheable;
    int width;
    int height;
    int buttonStyle;

    void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
