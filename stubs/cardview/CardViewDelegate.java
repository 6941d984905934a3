// Stand-in: cardview.CardViewDelegate for androidx.cardview's CardViewDelegate (cardview), which is package-private.
package cardview;

/**
 * This stub declares none of the real delegate's methods, such as setShadowPadding.
 */
public interface CardViewDelegate {
}
