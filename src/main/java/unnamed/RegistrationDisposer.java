package unnamed;

import androidx.media3.common.Player;

/**
 * What DisposableEffects of MultiActionFunction give back, one body a kind: 0 takes back a
 * callback's registrations (kind 3), 4 stops the player view's listener on the player (kind 15).
 */
public final class RegistrationDisposer implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public RegistrationDisposer(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 4) {
            if (first != null) {
                ((Player) first).removeListener((Player.Listener) second);
            }
            return;
        }
        ci holder = (ci) first;
        jv callback = (jv) second;
        if (holder.a != null) {
            holder.a.registered.remove(callback.b);
        } else {
            holder.b.a().registered.removeAll(callback.a.a);
            callback.a.a.clear();
        }
    }
}
