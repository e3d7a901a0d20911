/*
 * Holds seven drawable resource ids in a fixed order, from verbs to human body, looked up by
 * position.
 */
package app.game;

import thiago.translationhunt.R;

public abstract class IconCatalog {
    public static final Integer[] drawableIds = {Integer.valueOf(R.drawable.verbs), Integer.valueOf(R.drawable.fruits), Integer.valueOf(R.drawable.animals), Integer.valueOf(R.drawable.clothes_and_accessories), Integer.valueOf(R.drawable.geography), Integer.valueOf(R.drawable.sports), Integer.valueOf(R.drawable.human_body)};
}
