// Stand-in for the owner that SettingsChangeObserver tells of each settings change.
package unnamed;

public interface SettingsWatcher {
    void onSettingsChanged();
}
