/*
 * A callback interface that receives one event together with its context.
 */
package unnamed;

public interface EventListener extends BaseEventListener {
    void onEvent(EventData event, EventContext context);
}
