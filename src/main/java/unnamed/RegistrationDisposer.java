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
        // Kind 4 pairs a player with its listener; with a null player there is nothing to remove.
        if (kind == 4) {
            if (first != null) {
                ((Player) first).removeListener((Player.Listener) second);
            }
            return;
        }
        DispatcherSource holder = (DispatcherSource) first;
        RegisteredCallback callback = (RegisteredCallback) second;
        // A directly held dispatcher has one registration, under the callback's target. Otherwise
        // all the handler's registrations leave the owner's dispatcher and the list is cleared, so
        // a second dispose removes nothing.
        if (holder.dispatcher != null) {
            holder.dispatcher.registered.remove(callback.target);
        } else {
            holder.owner.getDispatcher().registered.removeAll(callback.handler.registrations);
            callback.handler.registrations.clear();
        }
    }
}
