package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens one of the settings footer's links in a browser: kind 2 the website, the others the page
 * that their label names on it (1 Disclaimer, 3 Tentang Kami, 4 Persyaratan Layanan, 5 Kebijakan
 * Privasi, 6 Licenses).
 */
public final class OpenLinkAction implements Function0<Object> {
    public static final String WEBSITE = "https://www.example-studio.example";

    public final Context context;
    public final byte kind;

    public OpenLinkAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String page;
        // Every kind other than 1 to 5, 0 included, opens the licenses page.
        switch (kind) {
            case 1:
                page = "/disclaimer";
                break;
            case 2:
                // An empty page opens the website itself, with no path appended.
                page = "";
                break;
            case 3:
                page = "/tentang-kami";
                break;
            case 4:
                page = "/persyaratan-layanan";
                break;
            case 5:
                page = "/kebijakan-privasi";
                break;
            default:
                page = "/licenses";
                break;
        }
        // Each page is appended to WEBSITE as a path, so every non-empty page starts with a slash.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WEBSITE + page)));
        return Unit.INSTANCE;
    }
}
