/*
 * Reads the translated text from a view translation response, using the platform's text key.
 */
package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class TranslationResponseHelper {

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response){
        // Returns whatever the platform response holds for the text key, without conversion.
        return response.getValue("android:text");
    }
}
