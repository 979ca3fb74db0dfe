/*
 * Outcome callbacks for loading promo content: accepted or declined.
 */
package ads.banner;

interface PromoListener {
    void onAccept();

    void onDecline();
}
