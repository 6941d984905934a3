// Stand-in: cardview.CardShadows for the shadow sizes of androidx.cardview's RoundRectDrawableWithShadow (cardview), which is package-private.
package cardview;

public final class CardShadows {
    private CardShadows() {
    }

    public static final double cornerFactor = Math.cos(Math.toRadians(45));

    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        float padding = maxShadowSize * 1.5f;
        return addPaddingForCorners ? (float) (padding + (1 - cornerFactor) * cornerRadius) : padding;
    }

    static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - cornerFactor) * cornerRadius) : maxShadowSize;
    }
}
