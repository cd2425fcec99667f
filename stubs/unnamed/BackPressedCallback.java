// Stand-in for AndroidX activity's OnBackPressedCallback: a back handler that can be switched off.
package unnamed;

public abstract class BackPressedCallback {
    public boolean enabled;

    protected BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
