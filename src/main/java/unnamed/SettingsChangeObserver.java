/*
 * ContentObserver that forwards every change notification to the owner's onSettingsChanged,
 * whatever the selfChange flag says. The handler is given to ContentObserver, which delivers
 * onChange through it. The resolver and uri are only stored by this class.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsChangeObserver extends ContentObserver {

    public final SettingsWatcher owner;
    public final ContentResolver resolver;
    public final Uri uri;

    public SettingsChangeObserver(SettingsWatcher owner, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);

        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.owner.onSettingsChanged();
    }

}
