package unnamed;

import android.content.Context;

/**
 * What a card of ComposableLambdaImpl kind 0 shows. No file creates one or reads a member of it, so
 * it composes its own content, given the card's context.
 */
public interface CardModel {
    /**
     * This composes inside the card's column, with the context the card holds.
     */
    void content(Context context, Composer composer);
}
