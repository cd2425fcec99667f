// Stand-in for media3's MediaItem: the URI to play and its DRM configuration.
package androidx.media3.common;

import android.net.Uri;
import java.util.Map;
import java.util.UUID;

/**
 * Carries only a URI and its DRM settings, where media3's MediaItem also has an id, metadata and
 * further configuration. The built item's localConfiguration is null when no URI was set, so any
 * DRM settings given are then dropped.
 */
public final class MediaItem {
    public final LocalConfiguration localConfiguration;

    private MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final DrmConfiguration drmConfiguration;

        LocalConfiguration(Uri uri, DrmConfiguration drmConfiguration) {
            this.uri = uri;
            this.drmConfiguration = drmConfiguration;
        }
    }

    public static final class Builder {
        private Uri uri;
        private DrmConfiguration drmConfiguration;

        public Builder setUri(String uri) {
            this.uri = uri == null ? null : Uri.parse(uri);
            return this;
        }

        public Builder setDrmConfiguration(DrmConfiguration drmConfiguration) {
            this.drmConfiguration = drmConfiguration;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri == null ? null : new LocalConfiguration(uri, drmConfiguration));
        }
    }

    public static final class DrmConfiguration {
        public final UUID scheme;
        public final Uri licenseUri;
        public final Map<String, String> licenseRequestHeaders;

        DrmConfiguration(Builder builder) {
            this.scheme = builder.scheme;
            this.licenseUri = builder.licenseUri;
            this.licenseRequestHeaders = builder.licenseRequestHeaders;
        }

        public static final class Builder {
            private final UUID scheme;
            private Uri licenseUri;
            private Map<String, String> licenseRequestHeaders = Map.of();

            public Builder(UUID scheme) {
                this.scheme = scheme;
            }

            public Builder setLicenseUri(String licenseUri) {
                this.licenseUri = licenseUri == null ? null : Uri.parse(licenseUri);
                return this;
            }

            public Builder setLicenseRequestHeaders(Map<String, String> headers) {
                this.licenseRequestHeaders = Map.copyOf(headers);
                return this;
            }

            public DrmConfiguration build() {
                return new DrmConfiguration(this);
            }
        }
    }
}
